package geometry;

import android.graphics.RectF;

/** Horizontal position inside a drawing box: the origin plus the given fraction of the box's width. */
public final class RectWidths {
    private RectWidths() {
    }

    public static float interpolateWidth(RectF rect, float fraction, float origin) {
        return origin + rect.width() * fraction;
    }
}
