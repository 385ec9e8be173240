/*
 * Hosts a scratch-off campaign screen. It reads a Campaign from the launching intent into
 * ProfileDataViewModel, inflates the layout and fits the scratch card with a ZenbeDorDrawer whose
 * CLEAR-mode strokes erase the card surface. When scratching completes, a Lottie animation plays
 * and CampaignUtils.joinCampaign is called for the campaign. Closing goes through closeIfDone,
 * which needs the enter transition to have finished and, unless forced, the animation to have
 * stopped; both paths also require the CampaignViewModel campaigns list to be empty. An observer
 * on that list calls closeIfDone once the list goes from non-empty back to empty or null.
 */
package io.codevo.wallet.home.activity;

import androidx.core.app.ActivityCompat;

import app.databinding.ZenbeDorCampaignBinding;

import inflate.BindingInflater;

import callback.ScratchOffCallback;

import app.campaign.util.CampaignUtils;

import app.creditcard.ZenbeDorClickListener;

import app.ui.common.RefreshCallback;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.tasks2.DimensionUtils;

import app.dispatch.AnimationCallback;

import app.binding.amount.PaymentUtils;

import zenbedor.ZenbeDorDrawer;
import zenbedor.ZenbeDorHelper;
import zenbedor.ZenbeDorHost;

import app.home.viewmodel.CampaignViewModel;
import app.home.viewmodel.ProfileDataViewModel;

import io.codevo.wallet.model.home.Campaign;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.common.activity.AbstractNavigationActivity;
import io.codevo.wallet.common.view.zenbedor.ZenbeDorCardView;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class ZenbeDorCampaignActivity extends AbstractNavigationActivity {

    /**
     * Assigned in onCreate; getToolbarContainerId and closeIfDone dereference it, so both are
     * valid only after the layout has been inflated.
     */
    public ZenbeDorCampaignBinding binding;
    /**
     * Holds the intent's Campaign in profileData; the scratch-complete callback reads it from
     * there to join the campaign.
     */
    public ProfileDataViewModel campaignViewModel;
    /**
     * Its campaigns list gates closing: finishWithAnimation and closeIfDone both refuse to finish
     * while it is non-empty.
     */
    public CampaignViewModel actionViewModel;
    // set in onEnterAnimationComplete; closing waits until the enter animation has finished
    public boolean entered = false;

    @Override
    public final int getToolbarContainerId() {
        return binding.campaignLayout.getId();
    }

    @Override
    public final void configureToolbar(CharSequence toolbarTitle,
            boolean showBackArrow,
            WalletToolbar.ButtonType toolbarButton,
            WalletToolbar.OnButtonClickListener toolbarButtonListener) {
        // toolbar is not configured in this activity
    }

    /**
     * A close request is ignored while PaymentUtils.isNotEmpty reports the campaigns list as
     * non-empty, so the screen stays open during that state.
     */
    @Override
    public final void finishWithAnimation() {
        if (!PaymentUtils.isNotEmpty(actionViewModel.campaigns.getValue())) {
            super.finishWithAnimation();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        isGradientStatusBarColor = true;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The style is applied to the theme before the layout is inflated further down, so the
        // inflated views resolve their attributes against it.
        getTheme().applyStyle(2131886117, true);

        super.onCreate(savedInstanceState);

        campaignViewModel = new ViewModelProvider(this).get(ProfileDataViewModel.class);
        actionViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);

        // If the extra is missing, profileData is set to null and the later joinCampaign call
        // receives null.
        Campaign campaign = (Campaign) getIntent().getSerializableExtra("intent_campaign_key");
        campaignViewModel.profileData.setValue(campaign);

        binding = (ZenbeDorCampaignBinding) BindingInflater.setContentView(this, 2131492905, this);
        binding.setHeaderState(campaignViewModel);
        binding.setActionHandler(actionViewModel);

        // Set up the scratch layer only once
        ZenbeDorCampaignView zenbeDorView = binding.zenbeDorView;
        // The flag lives on the view, so the scratch layer is prepared at most once per view
        // instance even if this code runs again.
        if (!zenbeDorView.scratchInitialized) {
            zenbeDorView.scratchInitialized = true;
            zenbeDorView.prepareScratchCard();
            ZenbeDorCardView scratchCard = zenbeDorView.binding.scratchCard;
            if (!ZenbeDorHelper.hasDrawer(scratchCard)) {
                View view = scratchCard.getView();
                ZenbeDorDrawer drawer = new ZenbeDorDrawer();
                // These starting values are defaults; the blocks after this one turn drawing on,
                // lower the threshold to 0.7, enable autoComplete and replace the 100 px stroke
                // width.
                drawer.drawingEnabled = false;
                drawer.revealThreshold = 1.1;
                drawer.autoComplete = false;
                drawer.finished = false;
                drawer.thresholdReached = false;
                drawer.paths = new ArrayList<>();
                drawer.view = view;
                drawer.paint = new Paint();
                drawer.paint.setAntiAlias(true);
                drawer.paint.setStyle(Paint.Style.STROKE);
                drawer.paint.setStrokeCap(Paint.Cap.ROUND);
                drawer.paint.setStrokeJoin(Paint.Join.ROUND);
                drawer.paint.setAlpha(255);
                drawer.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                drawer.paint.setStrokeWidth(100.0F);
                // The drawer receives the card's touch events, which it turns into erasing
                // strokes.
                view.setOnTouchListener(drawer);
                // An alpha just below 1 makes Android draw the view through an offscreen layer, so
                // CLEAR strokes erase only this view's pixels instead of punching through to the
                // window.
                if (view.getAlpha() == 1.0F) {
                    view.setAlpha(0.99F);
                }
                scratchCard.zenbeDorDrawer = drawer;
            }
            // Each block below re-checks hasDrawer before touching the drawer, so an adjustment is
            // skipped whenever the card has no drawer.
            ZenbeDorHost checkHost = zenbeDorView.binding.scratchCard;
            if (ZenbeDorHelper.hasDrawer(checkHost)) {
                checkHost.getZenbeDorDrawer().drawingEnabled = true;
            }
            ZenbeDorHost thresholdHost = zenbeDorView.binding.scratchCard;
            if (ZenbeDorHelper.hasDrawer(thresholdHost)) {
                thresholdHost.getZenbeDorDrawer().revealThreshold = 0.7;
            }
            ZenbeDorHost revealHost = zenbeDorView.binding.scratchCard;
            if (ZenbeDorHelper.hasDrawer(revealHost)) {
                revealHost.getZenbeDorDrawer().autoComplete = true;
            }
            ZenbeDorHost capHost = zenbeDorView.binding.scratchCard;
            Paint.Cap cap = Paint.Cap.ROUND;
            if (ZenbeDorHelper.hasDrawer(capHost)) {
                capHost.getZenbeDorDrawer().paint.setStrokeCap(cap);
            }
            ZenbeDorHost joinHost = zenbeDorView.binding.scratchCard;
            Paint.Join join = Paint.Join.ROUND;
            if (ZenbeDorHelper.hasDrawer(joinHost)) {
                joinHost.getZenbeDorDrawer().paint.setStrokeJoin(join);
            }
            ZenbeDorHost widthHost = zenbeDorView.binding.scratchCard;
            // The final stroke width is 30 dp converted to pixels for this context, so it scales
            // with screen density, unlike the fixed 100 px set earlier.
            float strokeWidth = DimensionUtils.dpToPx(zenbeDorView.getContext(), 30.0F);
            if (ZenbeDorHelper.hasDrawer(widthHost)) {
                widthHost.getZenbeDorDrawer().paint.setStrokeWidth(strokeWidth);
            }
            ZenbeDorHost listenerHost = zenbeDorView.binding.scratchCard;
            ScratchOffCallback scratchCallback = new ScratchOffCallback(zenbeDorView);
            if (ZenbeDorHelper.hasDrawer(listenerHost)) {
                // The ScratchOffCallback wraps the campaign view and becomes the drawer's host.
                listenerHost.getZenbeDorDrawer().host = scratchCallback;
            }
        }

        // Runs when scratching completes: it reveals and starts the Lottie animation and joins the
        // campaign taken from profileData.
        binding.zenbeDorView.setScratchOnCompleteListener(new RefreshCallback() {
            @Override
            public final void onRefresh() {
                binding.animationView.setVisibility(View.VISIBLE);
                binding.animationView.playAnimation();
                CampaignUtils.joinCampaign(ZenbeDorCampaignActivity.this, actionViewModel, campaignViewModel.profileData.getValue(), 0, null);
            }
        });

        // Set animation file from assets folder
        binding.animationView.setAnimation("lottie/scratch_off.json");
        // If your animation uses images, you need to tell Lottie where to find them.
        binding.animationView.setImageAssetsFolder("lottie/scratch_off_images/");

        // (the read of ViewCompat's private animator map here belonged to the inlined setTransitionName)
        // Shared-element transitions pair views by this name, so the other side must use the same
        // string.
        ViewCompat.setTransitionName(binding.zenbeDorView, "scratch_off_campaign_transition");

        // Watches the campaigns list for the whole activity lifecycle.
        actionViewModel.campaigns.observe(this, new Observer() {
            // Latches true the first time the list is non-empty; a list that was empty from the
            // start never closes the screen.
            public boolean wasNotEmpty = false;

            @Override
            public final void onChanged(Object value) {
                List campaigns = (List) value;
                // Setting profileData to its own value makes LiveData notify its observers again,
                // so views bound to the header state redraw.
                campaignViewModel.profileData.setValue(campaignViewModel.profileData.getValue());
                if (PaymentUtils.isNotEmpty(campaigns)) {
                    wasNotEmpty = true;
                }
                // A close is attempted only on the change from non-empty back to empty or null,
                // and it is unforced, so a running animation still delays it.
                if (PaymentUtils.isNullOrEmpty(campaigns) && wasNotEmpty) {
                    closeIfDone(ZenbeDorCampaignActivity.this, false);
                }
            }
        });
        binding.campaignLayout.setOnClickListener(new ZenbeDorClickListener(1, this));

        binding.animationView.addAnimatorListener(new AnimationCallback(0, this));
    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();

        // Lets closeIfDone proceed; before this point every close attempt returns without
        // finishing.
        entered = true;
    }

    /**
     * Either path finishes only when entered is true and the list is not non-empty. With force
     * false and the animation playing, nothing happens; a later call after the animation stops,
     * with an empty list, calls finishAfterTransition.
     */
    public static void closeIfDone(ZenbeDorCampaignActivity activity, boolean force) {
        if (activity.entered) {
            // A forced close skips the animation check and depends only on the list.
            if (force) {
                if (PaymentUtils.isNotEmpty(activity.actionViewModel.campaigns.getValue())) {
                    return;
                }
                ActivityCompat.finishAfterTransition(activity);
                return;
            }
        } else {
            return;
        }

        // An unforced close waits while the scratch animation is still running.
        if (activity.binding.animationView.isAnimating()) {
            return;
        }

        if (PaymentUtils.isNotEmpty(activity.actionViewModel.campaigns.getValue())) {
            return;
        }
        ActivityCompat.finishAfterTransition(activity);
    }

}
