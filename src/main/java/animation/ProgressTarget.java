package animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** A progress indicator drawn as a filled circle of the given radius in the middle of its bounds. */
public abstract class ProgressTarget extends ProgressDrawable {

    public Paint paint;
    public int radius;

    @Override
    public void drawFrame(Canvas canvas) {
        Rect bounds = getBounds();
        float r = Math.min(radius, Math.min(bounds.width(), bounds.height()) / 2f);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return radius * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return radius * 2;
    }
}
