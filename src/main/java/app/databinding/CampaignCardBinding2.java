/*
 * Abstract binding for a campaign card layout with an action button, an end date view, an image, a
 * content layout and a title, holding a WorldPayCampaignModel that a subclass's setCampaign
 * handles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

public abstract class CampaignCardBinding2 extends ViewDataBinding {

    public final WalletButton actionButton;

    public final WalletCampaignEndDateView endDateView;

    public final ImageView imageView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    /**
     * Declared only; this class never assigns it.
     */
    public WorldPayCampaignModel campaign;

    public abstract void setCampaign(WorldPayCampaignModel worldPayCampaignModel);

    public CampaignCardBinding2(Object obj, View view, WalletButton walletButton, CardView cardView, WalletCampaignEndDateView walletCampaignEndDateView, ImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        // 0 reserves no observable field slots, so nothing in this class observes data.
        super(obj, view, 0);
        this.actionButton = walletButton;
        this.endDateView = walletCampaignEndDateView;
        this.imageView = imageView;
        this.contentLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }
}
