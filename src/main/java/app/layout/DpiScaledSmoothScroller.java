/*
 * Smooth scroller that spends 300 divided by the screen dpi in milliseconds per pixel; for
 * example, 400 dpi gives 0.75 ms per pixel, so scrolls take a similar physical speed across
 * densities.
 */
package app.layout;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpiScaledSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 300.0f / ((float) displayMetrics.densityDpi);
    }

    public DpiScaledSmoothScroller(Context context) {
        super(context);
    }
}
