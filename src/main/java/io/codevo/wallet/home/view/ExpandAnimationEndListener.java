package io.codevo.wallet.home.view;

import android.view.animation.Animation;

/**
 * Animation listener for expand/collapse animation end events.
 *
 * <p>Handles cleanup and state updates when animation completes.
 */
public final class ExpandAnimationEndListener implements Animation.AnimationListener {

    public final WalletExpandableTextView expandable;

    public ExpandAnimationEndListener(final WalletExpandableTextView expandable) {
        this.expandable = expandable;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Drops the fillAfter transform; the final height stays in the layout params from the last
        // frame. Clearing animating lets children receive touches again, then the listener gets
        // the new state.
        expandable.clearAnimation();
        expandable.animating = false;

        if (expandable.stateListener != null) {
            ((ConditionExpandListener) expandable.stateListener).onExpandStateChanged(expandable.collapsed);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        // do nothing
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // do nothing
    }
}
