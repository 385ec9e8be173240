/*
 * Holds a Paint built from PaintStyle.FILL and coloured by the constructor, plus a stroke width
 * kept apart from the paint.
 */
package app.drawing;

import android.graphics.Paint;

public final class StyledPaint {
    public final Paint paint = PaintStyle.FILL.toPaint();
    public final float strokeWidth;

    public StyledPaint(float strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.paint.setColor(color);
    }
}
