/*
 * Draws a filled circle in circleColor behind the children of a RelativeLayout, and skips it when
 * transparent is set. The normal background is cleared on every measure, so only the circle shows.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

public class CircleLayout extends RelativeLayout {

    public Paint paint;
    public int radiusPadding;
    public int circleColor;
    public int width;
    public int height;
    public boolean transparent;

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(circleColor);
        if (!transparent) {
            // Integer halves are used, so width 100, height 80 and radiusPadding 10 give centre
            // (50, 40) and radius 60; a width of 101 also gives 50.
            canvas.drawCircle(width/2, height/2, (width/2) + radiusPadding, paint);
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        setBackgroundColor(Color.TRANSPARENT); // background will be drawed on onDraw
    }

    public CircleLayout(Context context) {
        super(context);
    }
}
