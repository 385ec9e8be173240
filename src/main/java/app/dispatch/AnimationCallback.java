package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.codevo.wallet.home.activity.ZenbeDorCampaignActivity;

/**
 * The scratch-off screen's animation listener (kind 0, the only kind made): when the reveal
 * animation ends the screen closes unless campaigns are still being joined
 * (ZenbeDorCampaignActivity.closeIfDone without force, which waits for the animation to stop).
 */
public final class AnimationCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ZenbeDorCampaignActivity.closeIfDone((ZenbeDorCampaignActivity) target, false);
    }
}
