/*
 * Binding contract for a campaign card: ten layout views, a bindable CampaignFormViewModel, and a
 * second set of final fields that alias those same views under other names. The constructor
 * assigns each view to its primary field and then to its alias, so both names refer to one view
 * instance and no alias holds a view of its own. A concrete subclass supplies setCampaign and the
 * rendering.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.CampaignFormViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.home.view.CampaignCondition;

public abstract class CampaignBinding2 extends ViewDataBinding {

    @NonNull
    public final CampaignCondition awardConfig;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ConstraintLayout campaignInfo;

    @NonNull
    public final LinearLayout campaignPrize;

    @NonNull
    public final WalletButton joinButton;

    @NonNull
    public final CampaignTrackingView logTextView;

    @NonNull
    public final AppCompatTextView prizeTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView titleTextView;

    // The names BringBuddyDetailFragment (and CARDS' TypedFragmentObserver) use for the same views.
    public final ConstraintLayout rootLayout;
    public final ImageView bannerImage;
    public final TextView subtitleText;
    public final LinearLayout rewardContainer;
    public final AppCompatTextView rewardText;
    public final CampaignTrackingView trackingView;
    public final TextView footerText;
    public final CampaignCondition condition;
    /**
     * condition and campaignDetailView both alias awardConfig, so all three names reach the same
     * CampaignCondition.
     */
    public final CampaignCondition campaignDetailView;
    public final TextView titleText;
    public final WalletButton actionButton;

    @Bindable
    public CampaignFormViewModel campaign2;

    public CampaignBinding2(Object _bindingComponent, @NonNull View _root,
                            @NonNull ImageView bgImage, @NonNull ConstraintLayout campaignInfo,
                            @NonNull CampaignCondition awardConfig, @NonNull LinearLayout campaignPrize,
                            @NonNull AppCompatTextView prizeTextView, @NonNull CampaignTrackingView logTextView,
                            @NonNull WalletButton joinButton, @NonNull TextView titleTextView,
                            @NonNull TextView subtitleTextView, @NonNull TextView textDescription) {
        // Reserves two observable local-field slots for the subclass.
        super(_bindingComponent, _root, 2);
        this.bgImage = bgImage;
        this.campaignInfo = campaignInfo;
        this.awardConfig = awardConfig;
        this.campaignPrize = campaignPrize;
        this.prizeTextView = prizeTextView;
        this.logTextView = logTextView;
        this.joinButton = joinButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.textDescription = textDescription;
        // rootLayout aliases the campaignInfo ConstraintLayout passed in, not the _root view
        // handed to super.
        this.rootLayout = campaignInfo;
        this.bannerImage = bgImage;
        this.subtitleText = subtitleTextView;
        this.rewardContainer = campaignPrize;
        this.rewardText = prizeTextView;
        this.trackingView = logTextView;
        // footerText aliases textDescription and subtitleText aliases subtitleTextView, so these
        // two TextViews stay distinct under both sets of names.
        this.footerText = textDescription;
        this.condition = awardConfig;
        this.campaignDetailView = awardConfig;
        this.titleText = titleTextView;
        this.actionButton = joinButton;
    }

    public abstract void setCampaign(@Nullable CampaignFormViewModel campaign2);
}
