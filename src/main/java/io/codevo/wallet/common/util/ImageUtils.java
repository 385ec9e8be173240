package io.codevo.wallet.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers of the Glide transformations (app.image.transform.CurvedCornerTransformation).
 */
public final class ImageUtils {

    /** Corner bits of roundCorners: 1 rounds the two top corners, 2 the two bottom corners. */
    public static final int CORNERS_TOP = 1;
    public static final int CORNERS_BOTTOM = 2;

    private ImageUtils() {
    }

    /**
     * Draws source scaled into result with the corners named by the corners bits rounded to radius
     * pixels; the other corners stay square. Returns result.
     */
    public static Bitmap roundCorners(Bitmap source, Bitmap result, int radius, int corners) {
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        float width = result.getWidth();
        float height = result.getHeight();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(width / source.getWidth(), height / source.getHeight());
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if ((corners & CORNERS_TOP) == 0) {
            canvas.drawRect(0, 0, width, Math.min(radius, height), paint);
        }
        if ((corners & CORNERS_BOTTOM) == 0) {
            canvas.drawRect(0, Math.max(0, height - radius), width, height, paint);
        }
        canvas.setBitmap(null);
        return result;
    }
}
