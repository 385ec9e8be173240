package checks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import io.codevo.wallet.home.activity.CampaignDetailActivity;

/**
 * Animator listener of the campaign detail screen (kind 1): when the one-off celebration
 * animation that the screen plays over its header ends, the animation view is hidden again.
 */
public final class DeviceSecurityCheck extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public DeviceSecurityCheck(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            ((CampaignDetailActivity) target).binding.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
