/*
 * Abstract binding for a card that layers background, cover and foreground images with a
 * ZenbeDorCardView inside a ConstraintLayout. It embeds a CampaignCardBinding4 as a nested
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.zenbedor.ZenbeDorCardView;

public abstract class ZenbeDorCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Nested binding; its own views and setCampaign are reached through this field.
   */
  @NonNull
  public final CampaignCardBinding4 campaignBinding;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ZenbeDorCardView scratchCard;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ZenbeDorCardBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, CampaignCardBinding4 campaignBinding,
      ImageView coverImage, ImageView foregroundImage, ZenbeDorCardView scratchCard,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    // One observable local-field slot is reserved for the subclass.
    super(_bindingComponent, _root, 1);
    this.backgroundImage = backgroundImage;
    this.campaignBinding = campaignBinding;
    this.coverImage = coverImage;
    this.scratchCard = scratchCard;
    this.foregroundImage = foregroundImage;
    this.rootLayout = rootLayout;
  }
}
