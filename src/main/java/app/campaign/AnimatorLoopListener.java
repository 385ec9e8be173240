/*
 * Chains animations by starting nextAnimator whenever the animator this listener is attached to
 * reaches its end; the start, repeat and cancel callbacks do nothing.
 */
package app.campaign;

import android.animation.Animator;
import android.animation.ObjectAnimator;

/**
 * Starts the given animator when the observed animation ends.
 */
public final class AnimatorLoopListener implements Animator.AnimatorListener {
    public final ObjectAnimator nextAnimator;

    public AnimatorLoopListener(ObjectAnimator nextAnimator) {
        this.nextAnimator = nextAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        // On Android, cancelling an animator also delivers onAnimationEnd, so a cancelled observed
        // animation still starts nextAnimator.
        nextAnimator.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
