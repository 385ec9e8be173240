/*
 * Base drawable that loops a progress value from 0 to 1 and redraws itself about every 16 ms while
 * running. start() schedules run() on the drawable's callback. Each run() works out progress from
 * the time elapsed since the fixed startTime, passes it through the interpolator into setProgress,
 * invalidates, and schedules the next frame. Subclasses draw in drawFrame and react to new values
 * in onProgressChanged, which is called only when the value actually changes.
 */
package animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import easing.EaseType;
import easing.EasingInterpolator;

public abstract class ProgressDrawable extends Drawable implements Runnable, Animatable {
    public final long duration = 3000;
    public final EasingInterpolator interpolator = new EasingInterpolator(EaseType.LINEAR);
    public boolean running = false;
    /**
     * Captured once at construction and never reset, so run() measures elapsed time from the
     * moment the drawable was created.
     */
    public final long startTime = SystemClock.uptimeMillis();
    public float progress = 0.0f;

    public abstract void drawFrame(Canvas canvas);

    public void onProgressChanged(float value) {
    }

    public final void setProgress(float value) {
        float previous = this.progress;
        this.progress = value;
        if (previous != value) {
            onProgressChanged(value);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        int save = canvas.save();
        drawFrame(canvas);
        canvas.restoreToCount(save);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return 0;
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.running;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long uptimeMillis = SystemClock.uptimeMillis();
        long start = this.startTime;
        // Dividing elapsed time by duration and taking the result modulo 1 keeps the fraction in
        // [0, 1). At 4500 ms elapsed, 4500 / 3000 = 1.5, which gives 0.5 before interpolation.
        setProgress(this.interpolator.getInterpolation((float) (uptimeMillis - start) / this.duration % 1.0f));
        invalidateSelf();
        long nextFrameTime = SystemClock.uptimeMillis() + 16;
        if (nextFrameTime < this.duration + start) {
            scheduleSelf(this, nextFrameTime);
        } else {
            // Clearing running first stops start() from calling stop(), so progress is not reset
            // to 0 before the next frame is scheduled.
            this.running = false;
            start();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        if (this.running) {
            stop();
        }
        this.running = true;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        setProgress(0.0f);
        unscheduleSelf(this);
        this.running = false;
    }
}
