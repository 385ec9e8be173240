package app.tasks2;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helpers the screens call: dp and px conversions by the display density, and heights
 * derived from a width by an aspect ratio.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** width * numerator / denominator: computeRatio(360, 56, 99) is 203. */
    public static int computeRatio(int width, float numerator, float denominator) {
        return Math.round(width * numerator / denominator);
    }

    /** The same ratio as computeRatio: the height of a width-by-height image shown at width. */
    public static int scaledHeight(int width, float height, float imageWidth) {
        return computeRatio(width, height, imageWidth);
    }

    /** For an imageWidth:imageHeight picture shown at width, its height. */
    public static int scaleByRatio(int width, float imageWidth, float imageHeight) {
        return Math.round(width * imageHeight / imageWidth);
    }
}
