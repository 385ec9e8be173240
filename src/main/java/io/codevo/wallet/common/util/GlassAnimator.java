package io.codevo.wallet.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Plays a sequence of drawable frames on an ImageView (the remember-me login's cracking-glass
 * overlay). An Effect is started by posting a FrameStep to its handler while it is active; each step
 * shows the next frame and posts the following one until the last frame, then tells the listener.
 */
public final class GlassAnimator {

    /** Time each frame stays on screen. */
    public static final long FRAME_MILLIS = 40;

    /** Drawable ids, shown in array order. */
    public int[] frames;

    public final class Effect {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final WeakReference<ImageView> view;
        public final ResultHelper.Listener listener;
        /** Cleared to stop the animation at the next step. */
        public boolean active;
        /** Set once the last frame was shown or the animation was stopped. */
        public boolean finished;
        /** The frame shown last; -1 before the first step. */
        public int index = -1;

        public Effect(ImageView view, ResultHelper.Listener listener) {
            this.view = new WeakReference<>(view);
            this.listener = listener;
        }

        public int[] getFrames() {
            return frames;
        }
    }
}
