/*
 * Declares the view fields and the Campaign field that a concrete binding fills in. It binds
 * nothing itself, observes no LiveData and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.model.home.Campaign;

public abstract class CampaignEndDateBinding extends ViewDataBinding {
    public final WalletCampaignEndDateView endDateView;
    public final RelativeLayout container;
    public final ImageView icon;
    public final AppCompatTextView titleText;
    public final CampaignTrackingView trackingView;
    public final CardView cardView;
    public final WalletButton actionButton;
    public final LoadingView loadingView;

    /**
     * Nothing in this class assigns or reads this field. It is public and mutable, and
     * setViewModel is abstract.
     */
    public Campaign viewModel;

    public CampaignEndDateBinding(Object component, View rootView, WalletCampaignEndDateView endDateView, RelativeLayout container, ImageView icon, AppCompatTextView titleText, CampaignTrackingView trackingView, CardView cardView, WalletButton actionButton, LoadingView loadingView) {
        // Reserves no observable slots, unlike the single slot that AbstractTextBinding reserves.
        super(component, rootView, 0);
        this.endDateView = endDateView;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.trackingView = trackingView;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(Campaign model);
}
