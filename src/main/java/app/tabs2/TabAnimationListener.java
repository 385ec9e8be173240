/*
 * Animator listener with two jobs. When the observed animation starts, it sets one of two session
 * flags on the SessionManager, chosen by the current login state. When the observed animation
 * ends, it starts a second stored ObjectAnimator, which chains the two animations.
 */
package app.tabs2;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

import app.flow.LoginState;

import app.state.SessionManager;

public final class TabAnimationListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;
    public final WalletTabLayout tabLayout;

    public TabAnimationListener(WalletTabLayout tabLayout, ObjectAnimator animator) {
        this.tabLayout = tabLayout;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so the stored animator
        // also starts when the observed one is cancelled.
        this.animator.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        SessionManager sessionManager = SessionManager.getInstance(this.tabLayout.getContext());
        // LOGGED_IN and SEMI_SECURE both select the secure flag name; any other state, including a
        // null LiveData value, selects the plain one.
        sessionManager.setFlag(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN || SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE ? "PK_TAB_ANIMATION_SECURE" : "PK_TAB_ANIMATION");
    }
}
