/*
 * Paints a circle centred in the bounds with ringPaint and, when hasInnerRing is set, a smaller
 * circle with innerPaint underneath it. Intrinsic width and height are size plus the ring stroke
 * width, truncated to int. ringPaint must be set before drawing or measuring.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {

    public boolean hasInnerRing;
    public float size;
    public Paint ringPaint;
    public Paint innerPaint;

    @Override
    public void draw(Canvas canvas) {

        float height = Math.min(getBounds().height(), getBounds().width());
        // The stroke straddles the circle's edge, so one stroke width is removed: 100x80 bounds
        // with stroke 4 give radius 38.
        height = height - ringPaint.getStrokeWidth();

        if (hasInnerRing) {
            float radOuter = height / 2.0f;
            // Sits two stroke widths inside the ring, so radius 38 with stroke 4 gives 30.
            float radInner = radOuter - 2.0f * ringPaint.getStrokeWidth();
            canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), radInner, innerPaint);
        }

        canvas.drawCircle(getBounds().centerX(), getBounds().centerY(),
                height / 2.0f, ringPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        innerPaint.setAlpha(alpha);
        ringPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        final float maxSize = size + ringPaint.getStrokeWidth();
        return (int)maxSize;
    }

    @Override
    public int getIntrinsicWidth() {
        final float maxSize = size + ringPaint.getStrokeWidth();
        return (int)maxSize;
    }
}
