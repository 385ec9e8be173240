/*
 * Holds an accent colour and a set of static drawing objects created once when the classes load,
 * so drawing code can reuse them instead of allocating new ones on every pass.
 */
package app.text.layout;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

public final class DrawingResources {
    /**
     * Color.argb packs the fully opaque alpha 255 and the three channels into one int.
     */
    public static final int ACCENT_COLOR = Color.argb(255, 5, 136, 218);

    public static final class DrawCache { // Shared drawing objects
        /**
         * Each object is a single process-wide instance, so a user must set every property it
         * depends on before drawing and must not hold one across a call that may use the same
         * object.
         */
        public static final Paint paint = new Paint();
        public static final RectF rectA = new RectF();
        public static final RectF rectB = new RectF();
        public static final Path pathA = new Path();
        public static final RectF rectC = new RectF();
        public static final RectF rectD = new RectF();
        public static final Path pathB = new Path();
        public static final RectF rectE = new RectF();
        public static final Path pathC = new Path();
        public static final RectF rectF = new RectF();
        public static final RectF rectG = new RectF();
        public static final TextPaint textPaintA = new TextPaint();
        /**
         * Each StaticLayoutCache keeps only its last layout, so alternating between two texts
         * through one cache rebuilds the layout every time.
         */
        public static final StaticLayoutCache layoutCacheA = new StaticLayoutCache();
        public static final RectF rectH = new RectF();
        public static final TextPaint textPaintB = new TextPaint();
        public static final StaticLayoutCache layoutCacheB = new StaticLayoutCache();
        public static final RectF rectI = new RectF();
        public static final RectF rectJ = new RectF();
        public static final Path pathD = new Path();
        public static final RectF rectK = new RectF();
        public static final Path pathE = new Path();
        public static final RectF rectL = new RectF();
        public static final Path pathF = new Path();
    }

}
