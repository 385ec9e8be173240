package app.text.layout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

// Caches the StaticLayout built from the last input parameters.
public final class StaticLayoutCache {

    public StaticLayout layout;
    public int width;
    public Layout.Alignment alignment;
    public CharSequence text;
    public TextPaint paint;

    /**
     * Method to obtain a StaticLayout object given relevant text rendering parameters. If the
     * parameters match the last call's parameters, then the cached layout object is returned.
     * Otherwise a new layout object is created, cached, and returned.
     */
    public final StaticLayout obtainLayout(
            final int width,
            final Layout.Alignment alignment,
            final String text,
            final TextPaint paint
    ) {
        // layout is checked first, so text and paint are never dereferenced before the first
        // build. Only the last inputs are kept, and alternating between two texts rebuilds on
        // every call.
        if (
                this.layout == null
                        || this.width != width
                        || this.alignment != alignment
                        || !this.text.equals(text)
                        || !this.paint.equals(paint)
        ) {
            this.width = width;
            this.alignment = alignment;
            this.text = text;
            this.paint = paint;
            // Uses a line spacing multiplier of 1.0, no extra spacing and no font padding.
            this.layout = new StaticLayout(text, paint, width, alignment, 1.0f, 0.0f, false);
        }
        return this.layout;
    }
}
