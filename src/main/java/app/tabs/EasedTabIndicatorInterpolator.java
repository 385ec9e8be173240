/*
 * Positions a tab indicator between two tabs with eased edges. Sine and one-minus-cosine curves of
 * the offset make the leading edge move ahead of the trailing one.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import motion.Interpolators;

public final class EasedTabIndicatorInterpolator extends a_2 {
    @Override
    public final void b(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        float startFraction;
        float endFraction;
        RectF startRect = a_2.a(tabLayout, startView);
        RectF endRect = a_2.a(tabLayout, endView);
        // When moving right, the left edge lags using 1 - cos and the right edge leads using sin;
        // when moving left the roles swap. At offset 0.5 these are about 0.293 and 0.707.
        if (startRect.left < endRect.left) {
            double offsetValue = (double) offset;
            double pi = 3.141592653589793d;
            double cosine = 1.0d - Math.cos((pi * offsetValue) / 2.0d);
            startFraction = (float) cosine;
            double angle = (pi * offsetValue) / 2.0d;
            endFraction = (float) Math.sin(angle);
        } else {
            double offsetValue = (double) offset;
            double angle = (3.141592653589793d * offsetValue) / 2.0d;
            startFraction = (float) Math.sin(angle);
            endFraction = (float) (1.0d - Math.cos((offsetValue * 3.141592653589793d) / 2.0d));
        }
        int startLeft = (int) startRect.left;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // For example, with start 0..100, end 200..300 and offset 0.5, left is round(200 * 0.293)
        // = 59 and right is 100 + round(200 * 0.707) = 241. Offsets 0 and 1 give exactly the start
        // and end bounds.
        int left = Math.round(((int) endRect.left - startLeft) * startFraction) + startLeft;
        // Top and bottom keep the drawable's current bounds; only the horizontal edges move.
        int top = drawable.getBounds().top;
        int startRight = (int) startRect.right;
        int right = Math.round((((int) endRect.right) - startRight) * endFraction) + startRight;
        int bottom = drawable.getBounds().bottom;
        drawable.setBounds(left, top, right, bottom);
    }
}
