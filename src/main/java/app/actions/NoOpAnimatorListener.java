/*
 * Animator listener that keeps a CampaignTransition but takes no action on any animator event. The
 * card callback passed to its constructor is not stored, and onAnimationEnd only touches the
 * transition reference without calling into it.
 */
package app.actions;

import app.campaign.CampaignCardCallback;

import android.animation.Animator;

public final class NoOpAnimatorListener implements Animator.AnimatorListener {

    public final CampaignViewHolder.CampaignTransition transition;

    public NoOpAnimatorListener(CampaignViewHolder.CampaignTransition transition,
            CampaignCardCallback target) {
        this.transition = transition;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.transition.getClass();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
