package app.drawing;

import android.graphics.Paint;

/**
 * The paint styles the charts draw with; each gives a new Paint of its style (StyledPaint takes one
 * per bar and sets its colour, StackedBarView one for the bars).
 */
public enum PaintStyle {
    FILL(Paint.Style.FILL);

    public final Paint.Style style;

    PaintStyle(Paint.Style style) {
        this.style = style;
    }

    public Paint toPaint() {
        Paint paint = new Paint();
        paint.setStyle(style);
        return paint;
    }

    /** A stroke paint of the given width, for lines (StackedBarInfoView's bar outline). */
    public static Paint createPaint(float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }
}
