/*
 * Opens campaign details once the tag-icon animation finishes. CampaignTransition.animateThenOpen
 * attaches this listener to the icon animator, and onAnimationEnd casts the stored target back to
 * CampaignCardCallback for openDetails. Android also calls onAnimationEnd after a cancel.
 */
package app.actions;

import app.campaign.CampaignCardCallback;

import android.animation.Animator;

public final class TransitionEndListener implements Animator.AnimatorListener {

    public final CampaignViewHolder.CampaignTransition transitionHelper;
    public final CampaignViewHolder.TransitionTarget target;

    public TransitionEndListener(CampaignViewHolder.CampaignTransition transitionHelper,
            CampaignCardCallback target) {
        this.transitionHelper = transitionHelper;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.transitionHelper.openDetails((CampaignCardCallback) this.target);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
