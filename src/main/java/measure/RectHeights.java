package measure;

import android.graphics.RectF;

/** Vertical position inside a drawing box: the origin plus the given fraction of the box's height. */
public final class RectHeights {
    private RectHeights() {
    }

    public static float interpolateHeight(RectF rect, float fraction, float origin) {
        return origin + rect.height() * fraction;
    }
}
