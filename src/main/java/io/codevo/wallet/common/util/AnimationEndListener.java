package io.codevo.wallet.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.common.RefreshCallback;

/** Tells the callback when the animation ends (BannerUtils starts the banner timer this way). */
public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final RefreshCallback callback;

    public AnimationEndListener(RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onRefresh();
    }
}
