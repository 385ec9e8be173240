package io.codevo.wallet.common.util;

/** Callbacks of the frame animations that GlassAnimator plays. */
public final class ResultHelper {

    private ResultHelper() {
    }

    /** Told when an animation has shown its last frame. */
    public interface Listener {
        void onAnimationStopped();
    }
}
