package io.codevo.wallet.common.util;

import android.widget.ImageView;

/** One step of a GlassAnimator effect: shows the next frame and posts the step after it. */
public final class FrameStep implements Runnable {

    public final GlassAnimator.Effect effect;

    public FrameStep(GlassAnimator.Effect effect) {
        this.effect = effect;
    }

    @Override
    public void run() {
        boolean stopped;
        synchronized (effect) {
            ImageView view = effect.view.get();
            int[] frames = effect.getFrames();
            // A stopped effect or a view that is gone ends the animation where it is.
            if (!effect.active || view == null || frames == null) {
                effect.finished = true;
                return;
            }
            effect.index++;
            view.setImageResource(frames[effect.index]);
            stopped = effect.index >= frames.length - 1;
            if (stopped) {
                effect.active = false;
                effect.finished = true;
            } else {
                effect.handler.postDelayed(this, GlassAnimator.FRAME_MILLIS);
            }
        }
        if (stopped && effect.listener != null) {
            effect.listener.onAnimationStopped();
        }
    }
}
