/*
 * Draws a row of dot indicators that pulse one after another. A FrameTicker posted on a Handler
 * drives them about every 16 ms. Attributes set the starting state, the cycle duration, the dot
 * count and the gap. The dots come from a ColorIndicatorFactory built with a theme colour. Each
 * tick derives a phase from the time elapsed since construction, offsets it per dot, invalidates,
 * and reposts itself only while running and attached. running records whether attaching or
 * becoming visible should start the loop.
 */
package io.codevo.wallet.common.view.loading;

import app.tasks2.DimensionUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.state.AppUtils;

import animation.ProgressDrawable;
import animation.PulseAlphaDrawable;

import easing.EaseType;
import easing.EasingInterpolator;

import app.bootstrap.StyleableIds;

/**
 * Loading indicator ad-hoc view.
 */
public class LoadingView extends View {

    public ArrayList<ProgressDrawable> indicators; // drawable indicators list
    public IndicatorFactory indicatorFactory; // object factory for the indicator drawables
    /**
     * Length in milliseconds of one full cycle across all dots.
     */
    public long duration; // animation period
    /**
     * Desired animation state; setVisibility keeps it unchanged across hiding so the animation can
     * resume.
     */
    public boolean running; // animation state

    public EasingInterpolator interpolator;
    /**
     * Checked by FrameTicker before reposting, so detaching stops the loop at the next tick.
     */
    public boolean attached; // is attached to a window

    // handling
    public FrameTicker frameTask;
    public Handler handler;
    /**
     * The animation phase is measured from this time; startAnimation does not change it.
     */
    public long startTime; // global start time

    /**
     * Pixel gap between dots, used by both onMeasure and onDraw.
     */
    public int gap;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attached = false;
        indicators = new ArrayList<>();
        interpolator = new EasingInterpolator(EaseType.LINEAR);
        this.startTime = SystemClock.uptimeMillis();
        indicatorFactory = new ColorIndicatorFactory(AppUtils.resolveThemeColor(2130903291, getContext()));
        readAttributes(attrs);
    }

    /**
     * Attribute index 0 is running (default true), 1 the duration (1000 ms), 2 the dot count (3)
     * and 3 the gap (default 10px).
     */
    public final void readAttributes(AttributeSet attr) {
        TypedArray a = getContext().obtainStyledAttributes(attr, StyleableIds.switchStyleIds, 0, 0);

        running = a.getBoolean(0, true);
        duration = a.getInteger(1, 1000); // 1000 milliseconds
        gap = Math.round(a.getDimension(3, 10));

        int c = a.getInteger(2, 3);
        for (int i = 0; i < c; i++) {
            // The factory is cast to ColorIndicatorFactory here and in the setters, so any other
            // IndicatorFactory type would throw ClassCastException.
            indicators.add(((ColorIndicatorFactory) indicatorFactory).createIndicator(getContext()));
        }
        a.recycle();

        if (running)
            startAnimation();
    }

    /**
     * Creates the handler on first use with the calling thread's looper. It replaces the ticker
     * only when the ticker or its view reference is missing, removing the old one first. Otherwise
     * it reuses the same ticker, so removeCallbacks still finds it.
     */
    public final void scheduleFrame() {
        if (handler == null)
            handler = new Handler();

        if (frameTask == null || frameTask.viewRef == null || frameTask.viewRef.get() == null) {
            if (handler != null && frameTask != null)
                handler.removeCallbacks(frameTask);
            frameTask = new FrameTicker();
            frameTask.viewRef = new WeakReference<>(this);
        }
    }

    /**
     * Starts the animation from the beginning
     */
    public final void startAnimation() {
        running = true;
        // While not visible only the flag is set; a later setVisibility(VISIBLE) starts the loop.
        if (getVisibility() != View.VISIBLE)
            return;
        scheduleFrame();
        handler.post(frameTask);
        postInvalidate();
    }

    /**
     * Stops the animation: no further frames, the indicators go back to 0, and attaching or
     * showing the view again does not restart it (until startAnimation).
     */
    public final void stopAnimation() {
        running = false;
        if (handler != null && frameTask != null)
            handler.removeCallbacks(frameTask);
        // Progress is reset to 0 so the dots redraw in their rest state.
        for (ProgressDrawable indicator : indicators)
            indicator.setProgress(0);
        postInvalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Restarts the loop that detaching ended, if the animation was wanted.
        if (running) {
            startAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int count = indicators.size();
        // Content width is split evenly after the gaps; for example, 100px, 3 dots and a 10px gap
        // give (100 - 20) / 3 = 26px dots starting at 0, 36 and 72.
        int fullWidth = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int fullHeight = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
        // With no dots the width is 0, which avoids dividing by zero.
        int width = count > 0 ? ((fullWidth - (count - 1) * gap)/count) : 0;
        int itr = 0;
        for (final ProgressDrawable indicator : indicators) {
            int start = itr * (width + gap);
            indicator.setBounds(start, 0, start + width, fullHeight);
            indicator.draw(canvas);
            ++itr;
        }
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // compute width and height
        int width = 0;
        int height = 0;
        // Natural size is the sum of intrinsic widths plus one gap between each pair, and the
        // tallest intrinsic height.
        for (ProgressDrawable indicator : indicators) {
            width += indicator.getIntrinsicWidth();
            height = Math.max(height, indicator.getIntrinsicHeight());
        }

        if (indicators.size() > 0) {
            width += gap * (indicators.size() - 1);
        }

        // AT_MOST clamps the natural size, EXACTLY takes the given size, and UNSPECIFIED keeps the
        // natural size.
        switch (wmode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(width, w);
                break;
            case MeasureSpec.EXACTLY:
                width = w;
                break;
            // on MeasureSpec.UNSPECIFIED width is already computed
        }

        switch (hmode) {
            case MeasureSpec.AT_MOST:
                height = Math.min(height, h);
                break;
            case MeasureSpec.EXACTLY:
                height = h;
                break;
            // on MeasureSpec.UNSPECIFIED height is already computed
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Gets the number of indicators.
     */
    public int getIndicatorCount() {
        return indicators.size();
    }

    /**
     * Gets the indicator drawable factory.
     */
    public IndicatorFactory getIndicatorFactory() {
        return indicatorFactory;
    }

    /**
     * Sets the number of indicators.
     *
     * @param count indicators count.
     */
    public void setIndicatorCount(int count) {
        int prevCount = getIndicatorCount();
        // Adds or removes one dot at a time at the end until the count matches; for example, going
        // from 5 to 2 removes indices 4 and 3.
        while (prevCount != count) {
            if (count > prevCount) {
                indicators.add(((ColorIndicatorFactory) indicatorFactory).createIndicator(getContext()));
                ++prevCount;
            } else if (count < prevCount) {
                indicators.remove(--prevCount);
            }
        }
        invalidate();
    }

    /**
     * Sets the indicator drawable factory
     */
    public void setIndicatorFactory(IndicatorFactory indicatorFactory) {
        this.indicatorFactory = indicatorFactory;
        int count = indicators.size();
        // Replaces every existing dot with one from the new factory and keeps the count.
        while (count-- > 0) {
            indicators.set(count, ((ColorIndicatorFactory) this.indicatorFactory).createIndicator(getContext()));
        }
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility != VISIBLE) {
            // running is saved and restored around the reset, so a later setVisibility(VISIBLE)
            // restarts the animation if it was running.
            final boolean wasRunning = running;
            running = false;
            // reset animation state
            for (ProgressDrawable indicator : indicators)
                indicator.setProgress(0);
            // stop animation
            if (handler != null && frameTask != null)
                handler.removeCallbacks(frameTask);
            postInvalidate();
            running = wasRunning;
        } else {
            if (running)
                startAnimation();
        }
    }

    public interface IndicatorFactory {
    }

    /**
     * Creates a single color indicator
     */
    public static final class ColorIndicatorFactory implements IndicatorFactory {

        public final int color;

        public ColorIndicatorFactory(int color) {
            this.color = color;
        }

        public final PulseAlphaDrawable createIndicator(Context context) {
            // Each call builds a new drawable with an 8dp radius (rounded to pixels) and its own
            // fill paint in this colour.
            int radius = Math.round(DimensionUtils.dpToPx(context, 8f));
            PulseAlphaDrawable drawable = new PulseAlphaDrawable();

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            drawable.paint = paint;
            drawable.radius = radius;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            return drawable;
        }
    }

    public static final class FrameTicker implements Runnable {

        public WeakReference<LoadingView> viewRef;

        @Override
        public final void run() {
            // The weak reference lets the view be collected while a tick is pending; a cleared
            // reference ends the loop.
            final LoadingView loadingView = viewRef.get();
            if (loadingView != null) {
                // compute progress of each bar and animate
                // on every tick
                float progress = (SystemClock.uptimeMillis()
                        - loadingView.startTime)
                        / (float) loadingView.duration;
                // Reduces elapsed time to a phase in [0, 1); for example, 2500 ms with a duration
                // of 1000 gives 2.5 % 1 = 0.5.
                progress = progress % 1;
                final ArrayList<ProgressDrawable> items =
                        loadingView.indicators;
                // split the progress timeline into indicators count; no overlap
                final float linearProgress = 1 / (float) items.size();

                int itr = 0;
                for (ProgressDrawable bar : items) {
                    // offset current progress by bar index to compute current
                    // interpolated progress
                    // adding linear progress then (mod 1) to wrap last value[0-1] to first
                    float offsetted = (progress
                            - linearProgress * itr++) + 1;
                    // Each dot lags by one slice. At phase 0.5 with three dots, dot 0 gets 0.5,
                    // dot 1 gets (0.5 - 0.333 + 1) % 1 = 0.167 and dot 2 gets 0.833. The +1 keeps
                    // the value positive before the modulo.
                    bar.setProgress(loadingView.interpolator.getInterpolation(
                            offsetted % 1));
                }
                loadingView.invalidate();

                // Keeps this ticker as frameTask while its reference is alive, so the post below
                // reposts the same runnable.
                loadingView.scheduleFrame();

                // Reposts after 16 ms only while running and attached; otherwise any pending tick
                // is removed and the loop ends.
                if (loadingView.running && loadingView.attached)
                    loadingView.handler.postDelayed(loadingView.frameTask, 16);
                else if (loadingView.handler != null
                        && loadingView.frameTask != null)
                    loadingView.handler
                            .removeCallbacks(loadingView.frameTask);
            }

        }
    }
}
