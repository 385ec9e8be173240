/*
 * Abstract binding holding a ConstraintLayout, a ZenbeDorCampaignView and a Lottie animation view,
 * all fixed at construction. It also has two bindable view models, actionHandler and headerState,
 * which concrete subclasses store through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.home.viewmodel.CampaignViewModel;
import app.home.viewmodel.ProfileDataViewModel;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;

/**
 * Binding for scratch-off campaign view.
 */
public abstract class ZenbeDorCampaignBinding extends ViewDataBinding {
    public final ConstraintLayout campaignLayout;
    public final ZenbeDorCampaignView zenbeDorView;
    public final LottieAnimationView animationView;
    /**
     * Both variables stay null until their setter runs on a subclass.
     */
    public CampaignViewModel actionHandler;
    public ProfileDataViewModel headerState;

    public ZenbeDorCampaignBinding(Object _bindingComponent, View _root
        , ConstraintLayout campaignLayout, ZenbeDorCampaignView zenbeDorView
        , LottieAnimationView animationView) {
        // 2 is the number of observable field slots the base binding reserves for change tracking.
        super(_bindingComponent, _root, 2);
        this.campaignLayout = campaignLayout;
        this.zenbeDorView = zenbeDorView;
        this.animationView = animationView;
    }

    public abstract void setActionHandler(CampaignViewModel actionHandler);

    public abstract void setHeaderState(ProfileDataViewModel headerState);

}
