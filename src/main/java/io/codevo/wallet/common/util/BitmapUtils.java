package io.codevo.wallet.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawable to bitmap helper of the map markers and the campaign detail header image.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size times scale (at least 1 x 1 pixel);
     * a bitmap drawable at scale 1 gives its own bitmap.
     */
    public static Bitmap toScaledBitmap(Drawable drawable, float scale) {
        if (drawable instanceof BitmapDrawable && scale == 1f && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, Math.round(drawable.getIntrinsicWidth() * scale));
        int height = Math.max(1, Math.round(drawable.getIntrinsicHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
