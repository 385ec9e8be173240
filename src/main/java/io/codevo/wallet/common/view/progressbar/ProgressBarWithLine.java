/*
 * Draws a 0–100 progress bar whose two layers are tinted from theme colors, with a thin marker
 * rectangle drawn over it at a chosen percentage. The constructor sets up the tinted drawable and
 * the marker paint. setLinePositionPercentage stores a clamped position and requests a redraw.
 * onDraw paints the normal bar first and then places the marker from the current canvas size.
 */
package io.codevo.wallet.common.view.progressbar;

import androidx.core.content.ContextCompat;
import io.codevo.wallet.R;
import app.state.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarWithLine extends ProgressBar {

    public final Paint linePaint;

    public RectF lineRect = new RectF();

    public Integer linePercentage;

    public ProgressBarWithLine(Context context, AttributeSet attrs) {
        // 2130903887: default style attribute of the progress bar
        super(context, attrs, 2130903887);
        // Layer 0 is tinted with colorOnSurface and layer 1 with the theme's colorSurface; SRC_IN
        // keeps each layer's shape and replaces its color.
        LayerDrawable layerDrawable = (LayerDrawable) getResources().getDrawable(
                R.drawable.layer_filled_progress_bar);

        Drawable progressDrawable = layerDrawable.getDrawable(0);
        Drawable flatBackground = layerDrawable.getDrawable(1);

        int primaryColorSurface = ContextCompat.getColor(getContext(), R.color.colorOnSurface);
        int yellowegg = AppUtils.resolveThemeColor(R.attr.colorSurface, context);
        progressDrawable.setColorFilter(primaryColorSurface, PorterDuff.Mode.SRC_IN);
        flatBackground.setColorFilter(yellowegg, PorterDuff.Mode.SRC_IN);

        setProgressDrawable(layerDrawable);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(AppUtils.resolveThemeColor(R.attr.colorOnPrimary, context));
        // A maximum of 100 puts the progress value on the same 0–100 scale as the marker
        // percentage.
        setMax(100);
    }

    public void setLinePositionPercentage(int linePercentage) {
        // Values outside 0–100 are ignored entirely. Accepted values are stored clamped to 3–97,
        // so 99 is stored as 97 and 1 as 3, which keeps the marker inside the bar.
        if (linePercentage < 0 || linePercentage > 100) return;
        if (this.linePercentage == null || linePercentage != this.linePercentage) {
            this.linePercentage = linePercentage;
            if (this.linePercentage > 97) {
                this.linePercentage = 97;
            } else if (this.linePercentage < 3) {
                this.linePercentage = 3;
            }
            invalidate();
        }


    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn until a marker percentage has been set.
        if (linePercentage != null) {
            if (canvas.getWidth() != lineRect.width() || lineRect.height() != canvas.getHeight()) {
                int viewWidth = canvas.getWidth();
                int viewHeight = canvas.getHeight();
                // For example, a 500px-wide canvas at 40% gives left = 200, so the marker spans x
                // 200–210 and is inset 3px from the top and bottom.
                float left = viewWidth * (linePercentage / 100f);
                lineRect = new RectF(left, 3, left + 10, viewHeight - 3);
            }
            // Drawn after super.onDraw so the marker sits on top of the bar.
            canvas.drawRect(lineRect, linePaint);
        }
    }

}
