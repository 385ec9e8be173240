/*
 * Abstract binding for a campaign card layout. It holds final references to the card's views, from
 * the main card and header down to a secondary card, an overlay and a loading view, plus a
 * bindable Campaign. A concrete subclass locates the views, passes them in through the constructor
 * and implements setCampaign to push campaign data into them. ZenbeDorCardBinding keeps an
 * instance of this type as a nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.model.home.Campaign;

public abstract class CampaignCardBinding4 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WalletCampaignEndDateView endDateView;

  @NonNull
  public final WalletButton actionButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CampaignTrackingView trackingView;

  /**
   * Current campaign, set through setCampaign; it may be null because the setter accepts null.
   */
  @Bindable
  public Campaign mCampaign;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final WalletButton secondaryButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Parameters arrive in a different order from the field declarations, and many share a type
   * (seven ImageViews, three AppCompatTextViews, two CardViews, two WalletButtons). A caller must
   * therefore follow this signature exactly: swapping two ImageView arguments still compiles but
   * wires the wrong views.
   */
  public CampaignCardBinding4(Object _bindingComponent, View _root,
      CardView cardView, LinearLayout contentLayout, ImageView logoImage,
      WalletCampaignEndDateView endDateView, ImageView iconImage,
      WalletButton actionButton, RelativeLayout headerLayout, AppCompatTextView titleText,
      ImageView arrowImage, ImageView badgeImage, AppCompatTextView subtitleText,
      ImageView bannerImage, CampaignTrackingView trackingView,
      CardView secondaryCard, WalletButton secondaryButton,
      ImageView imageLeft, AppCompatTextView descriptionText, ImageView imageRight,
      FrameLayout overlayLayout, LoadingView loadingView) {
    // This layout registers no observable local fields, so the listener slot count is zero.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.endDateView = endDateView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.bannerImage = bannerImage;
    this.trackingView = trackingView;
    this.secondaryCard = secondaryCard;
    this.secondaryButton = secondaryButton;
    this.imageLeft = imageLeft;
    this.descriptionText = descriptionText;
    this.imageRight = imageRight;
    this.overlayLayout = overlayLayout;
    this.loadingView = loadingView;
  }

  public abstract void setCampaign(@Nullable Campaign campaign);
}
