/*
 * Draws a wallet badge that shows a currency when the image view has no drawable of its own; once
 * a drawable is set, the view measures and draws like a plain AppCompatImageView. The size flag
 * and currency code come from layout attributes in the constructor and can later be changed
 * through setSmall and setCurrency, which both trigger a redraw. onMeasure gives the view the size
 * of the chosen frame, and onDraw scales the canvas by display density and paints, in order: the
 * body, a clasp on the right, a round button on the clasp, and then either a text label or, for
 * XAU, stacked bars. All paints, rects, paths and layout caches come from DrawCache and are reset
 * or overwritten before each use.
 */
package io.codevo.wallet.common.view.accountimage;

import app.bootstrap.StyleableIds;

import androidx.core.content.res.ResourcesCompat;

import app.tasks2.DimensionUtils;

import app.text.layout.DrawingResources;
import app.text.layout.DrawingResources.DrawCache;
import app.text.layout.ExceptionLogger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Locale;

import geometry.RectWidths;
import io.codevo.wallet.R;
import measure.RectHeights;
import app.state.AppUtils;

/**
 * Both frames start at the origin, so every shape in onDraw is laid out in frame units from the
 * top-left corner; the canvas density scale in onDraw turns those units into pixels.
 */
public final class WalletView extends AppCompatImageView {

    /**
     * The RectF references are final but their contents are not, so anything that mutates these
     * rects changes both the measured size and the drawing.
     */
    public final RectF largeFrame = new RectF(0, 0, 68, 44);
    public final RectF smallFrame = new RectF(0, 0, 59, 38);
    /**
     * Assigning this public field directly skips the invalidate that setSmall performs.
     */
    public boolean small;
    /**
     * Assigning this public field directly skips both the upper-casing and the invalidate done by
     * setCurrency, so a lower-case code such as "usd" would not match the symbol table in onDraw.
     */
    public String currency;
    /**
     * Picks the theme-based colours in onDraw instead of the accent colour and fixed blue clasp.
     */
    public boolean drawWithPrimaryColor;

    /**
     * Returns the 59x38 frame when small is set and the 68x44 frame otherwise; onMeasure and
     * onDraw both read it, so the size they use stays in step.
     */
    private RectF getOriginalFrame() {
        return small ? smallFrame : largeFrame;
    }

    public WalletView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // small defaults to false. currency is empty when the attribute is absent, and it is stored
        // as given, without the upper-casing that setCurrency applies.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.tabStyleIds, 0, 0);
        small = ta.getBoolean(1, false);
        currency = ta.hasValue(0) ? ta.getString(0) : "";
        // The TypedArray must not be read after recycle, so both values are copied into fields
        // first.
        ta.recycle();
    }

    public final String getCurrency() {
        return currency;
    }

    /**
     * Locale.ENGLISH keeps the upper-casing independent of the device locale, so "tl" becomes "TL"
     * and matches the comparison in onDraw; a null argument throws a NullPointerException from
     * toUpperCase.
     */
    public final void setCurrency(String currency) {
        this.currency = currency.toUpperCase(Locale.ENGLISH);
        invalidate();
    }

    /**
     * Only a redraw is requested; requestLayout is not called, so the measured size set in
     * onMeasure is not recomputed by this call.
     */
    public final void setSmall(boolean small) {
        this.small = small;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so that a view with a drawable keeps the size the image view
        // computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without a drawable, the frame size replaces the measured size; the measure specs passed
        // in are not consulted, so the parent's limits do not shrink it.
        if (getDrawable() == null) {
            final int width = (int) DimensionUtils.dpToPx(getContext(), getOriginalFrame().width());
            final int height = (int) DimensionUtils.dpToPx(getContext(), getOriginalFrame().height());

            setMeasuredDimension(width, height);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no drawable, super.onDraw paints no image, so the art below is the whole content.
        // currency is never null here: the constructor and setCurrency both set a string.
        if (getDrawable() == null) {
            // After this scale, one canvas unit equals one density unit, so the fixed frame
            // numbers below map onto the density-scaled size that onMeasure reported.
            final float density = getContext().getResources().getDisplayMetrics().density;
            canvas.scale(density, density);

            final Context context = getContext();
            final RectF rectWatch = getOriginalFrame();
            String currency = getCurrency();
            boolean small = this.small;
            final boolean drawWithPrimaryColor = getDrawWithPrimaryColor();
            // The accent colour is used only for the body, and only when drawWithPrimaryColor is
            // false.
            final int color = DrawingResources.ACCENT_COLOR;
            final Paint paint = DrawCache.paint;

            // colorA (opaque white) fills the button and the text; colorC defaults to a fixed blue
            // for the clasp; colorD fills the body.
            final int colorA = Color.argb(255, 255, 255, 255);
            int colorB;
            int colorC = Color.argb(255, 0, 114, 188);
            int colorD;
            // With the primary-colour option, the clasp takes the theme's contrast colour and the
            // body takes the theme's primary colour; without it, the body uses the accent colour
            // and the clasp stays blue.
            if (drawWithPrimaryColor) {
                colorB = AppUtils.resolveThemeColor(R.attr.typeContrastColor, context);
                colorC = colorB;
                colorD = AppUtils.resolveThemeColor(R.attr.typePrimaryColor, context);
            } else {
                colorD = color;
            }
            // XAU is the only code drawn as a picture; for it and for an empty code the label is
            // empty.
            final boolean drawCoinSymbol = currency.equals("XAU");
            final boolean hasCurrency = !(drawCoinSymbol || currency.length() == 0);
            final String currencyLabel;
            if (hasCurrency) {
                if (currency.equals("TL")) {
                    currencyLabel = "\u20ba";
                } else if (currency.equals("USD")) {
                    currencyLabel = "$";
                } else if (currency.equals("EUR")) {
                    currencyLabel = "\u20ac";
                } else if (currency.equals("GBP")) {
                    currencyLabel = "\u00a3";
                } else {
                    currencyLabel = currency;
                }
            } else {
                currencyLabel = "";
            }
            // True when the label has fewer than two characters, giving the larger size of 26 (24
            // when small); longer labels get 16 (14 when small). Example: "USD" maps to "$", so
            // length 1 gives 26, while "CHF" has length 3 and gives 16.
            final boolean hasTwoSymbols = currencyLabel.length() < 2;
            final float symbolTextSize;
            if (hasTwoSymbols) {
                symbolTextSize = small ? 24 : 26;
            } else {
                symbolTextSize = small ? 14 : 16;
            }
            // Exactly one of three outcomes follows: a one-character label goes to the symbol
            // branch, XAU goes to the bars branch, and every other case, including an empty label,
            // goes to the text branch. An empty label therefore lays out an empty string.
            final boolean leftSymbol = currencyLabel.length() == 1;
            final boolean drawLeftSymbol = !drawCoinSymbol && !leftSymbol;

            final RectF rectA = DrawCache.rectA;
            // rectA is a working copy of the frame, so the shared cache rect is filled fresh on
            // each draw.
            rectA.set(rectWatch.left, rectWatch.top, rectWatch.right, rectWatch.bottom);

            // draw frame
            final RectF rectB = DrawCache.rectB;
            rectB.set(rectA.left, rectA.top, rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.91176f, 0.5f)), rectA.top + (float) Math.floor(rectA.height() + 0.5f));

            final Path pathA = DrawCache.pathA;
            pathA.reset();
            // The outline is a rectangle with curved corners, each point placed by a fraction of
            // rectA; its right edge sits at 0.91176 of the width, leaving room for the clasp to
            // stick out past it.
            pathA.moveTo(RectWidths.interpolateWidth(rectA, 0.06907f, rectA.left), rectA.top);
            pathA.lineTo(RectWidths.interpolateWidth(rectA, 0.84269f, rectA.left), rectA.top);
            pathA.cubicTo(RectWidths.interpolateWidth(rectA, 0.88137f, rectA.left), rectA.top, RectWidths.interpolateWidth(rectA, 0.91176f, rectA.left), RectHeights.interpolateHeight(rectA, 0.04783f, rectA.top), RectWidths.interpolateWidth(rectA, 0.91176f, rectA.left), RectHeights.interpolateHeight(rectA, 0.1087f, rectA.top));
            ExceptionLogger.lineTo(rectA, 0.8913f, rectA.top, pathA, RectWidths.interpolateWidth(rectA, 0.91176f, rectA.left));
            pathA.cubicTo(RectWidths.interpolateWidth(rectA, 0.91176f, rectA.left), RectHeights.interpolateHeight(rectA, 0.95217f, rectA.top), RectWidths.interpolateWidth(rectA, 0.88137f, rectA.left), rectA.top + rectA.height(), RectWidths.interpolateWidth(rectA, 0.84269f, rectA.left), rectA.top + rectA.height());
            pathA.lineTo(RectWidths.interpolateWidth(rectA, 0.06907f, rectA.left), rectA.top + rectA.height());
            pathA.cubicTo(RectWidths.interpolateWidth(rectA, 0.03039f, rectA.left), rectA.top + rectA.height(), rectA.left, RectHeights.interpolateHeight(rectA, 0.95217f, rectA.top), rectA.left, RectHeights.interpolateHeight(rectA, 0.8913f, rectA.top));
            ExceptionLogger.lineTo(rectA, 0.1087f, rectA.top, pathA, rectA.left);
            pathA.cubicTo(rectA.left, RectHeights.interpolateHeight(rectA, 0.04783f, rectA.top), RectWidths.interpolateWidth(rectA, 0.03039f, rectA.left), rectA.top, RectWidths.interpolateWidth(rectA, 0.06907f, rectA.left), rectA.top);
            pathA.close();

            // The shared paint is reset before each shape, so no style or colour from an earlier
            // shape carries over.
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorD);
            // The body is drawn first, so the clasp and button painted afterwards sit on top of
            // it.
            canvas.drawPath(pathA, paint);

            // clasp on the right edge
            final RectF rectC = DrawCache.rectC;
            // rectC spans from 0.69118 of the width to the full width, rounded with floor(x +
            // 0.5). For example, the right edge of the large frame is floor(68 + 0.5) = 68, so the
            // clasp runs past the body's right edge.
            rectC.set(rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.69118f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.34091f, 0.5f)), rectA.left + (float) Math.floor(rectA.width() + 0.5f), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.68182f, 0.5f)));

            final RectF rectD = DrawCache.rectD;
            rectD.set(rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.69118f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.34091f, 0.5f)), rectA.left + (float) Math.floor(rectA.width() + 0.5f), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.68182f, 0.5f)));

            final Path pathB = DrawCache.pathB;
            pathB.reset();
            // The clasp outline runs around rectC with curved left and right ends; the repeated
            // zero-length segments add no visible length.
            pathB.moveTo(RectWidths.interpolateWidth(rectC, 0.5f, rectC.left), rectC.top);
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.5f, rectC.left), rectC.top);
            pathB.cubicTo(RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top, RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top, RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top);
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top);
            pathB.cubicTo(RectWidths.interpolateWidth(rectC, 0.8401f, rectC.left), RectHeights.interpolateHeight(rectC, 0.0f, rectC.top), rectC.left + rectC.width(), RectHeights.interpolateHeight(rectC, 0.22386f, rectC.top), rectC.left + rectC.width(), RectHeights.interpolateHeight(rectC, 0.5f, rectC.top));
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left + rectC.width());
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left + rectC.width());
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left + rectC.width());
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left + rectC.width());
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left + rectC.width());
            pathB.cubicTo(rectC.left + rectC.width(), RectHeights.interpolateHeight(rectC, 0.77614f, rectC.top), RectWidths.interpolateWidth(rectC, 0.8401f, rectC.left), rectC.top + rectC.height(), RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top + rectC.height());
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top + rectC.height());
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.64286f, rectC.left), rectC.top + rectC.height());
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.5f, rectC.left), rectC.top + rectC.height());
            pathB.cubicTo(RectWidths.interpolateWidth(rectC, 0.35714f, rectC.left), rectC.top + rectC.height(), RectWidths.interpolateWidth(rectC, 0.35714f, rectC.left), rectC.top + rectC.height(), RectWidths.interpolateWidth(rectC, 0.35714f, rectC.left), rectC.top + rectC.height());
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.35714f, rectC.left), rectC.top + rectC.height());
            pathB.cubicTo(RectWidths.interpolateWidth(rectC, 0.1599f, rectC.left), rectC.top + rectC.height(), RectWidths.interpolateWidth(rectC, -0.0f, rectC.left), RectHeights.interpolateHeight(rectC, 0.77614f, rectC.top), rectC.left, RectHeights.interpolateHeight(rectC, 0.5f, rectC.top));
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left);
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left);
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left);
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left);
            ExceptionLogger.lineTo(rectC, 0.5f, rectC.top, pathB, rectC.left);
            pathB.cubicTo(RectWidths.interpolateWidth(rectC, 0.0f, rectC.left), RectHeights.interpolateHeight(rectC, 0.22386f, rectC.top), RectWidths.interpolateWidth(rectC, 0.1599f, rectC.left), RectHeights.interpolateHeight(rectC, -0.0f, rectC.top), RectWidths.interpolateWidth(rectC, 0.35714f, rectC.left), rectC.top);
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.35714f, rectC.left), rectC.top);
            pathB.lineTo(RectWidths.interpolateWidth(rectC, 0.5f, rectC.left), rectC.top);
            pathB.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorC);
            // Filled in colorC after the body, so it covers the body's right edge where the two
            // overlap.
            canvas.drawPath(pathB, paint);

            final RectF rectE = DrawCache.rectE;
            rectE.set(rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.76471f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.43182f, 0.5f)), rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.85294f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.56818f, 0.5f)));

            // round button on the clasp
            final Path pathC = DrawCache.pathC;
            pathC.reset();
            // Four cubic curves trace a round shape centred near 0.38 of rectC's width and 0.467
            // of its height, inside the left half of the clasp.
            pathC.moveTo(RectWidths.interpolateWidth(rectC, 0.52381f, rectC.left), rectC.top + rectC.height() * 0.46667f);
            pathC.cubicTo(RectWidths.interpolateWidth(rectC, 0.52381f, rectC.left), RectHeights.interpolateHeight(rectC, 0.57712f, rectC.top), RectWidths.interpolateWidth(rectC, 0.45985f, rectC.left), RectHeights.interpolateHeight(rectC, 0.66667f, rectC.top), RectWidths.interpolateWidth(rectC, 0.38095f, rectC.left), RectHeights.interpolateHeight(rectC, 0.66667f, rectC.top));
            pathC.cubicTo(RectWidths.interpolateWidth(rectC, 0.30205f, rectC.left), RectHeights.interpolateHeight(rectC, 0.66667f, rectC.top), RectWidths.interpolateWidth(rectC, 0.2381f, rectC.left), RectHeights.interpolateHeight(rectC, 0.57712f, rectC.top), RectWidths.interpolateWidth(rectC, 0.2381f, rectC.left), RectHeights.interpolateHeight(rectC, 0.46667f, rectC.top));
            pathC.cubicTo(RectWidths.interpolateWidth(rectC, 0.2381f, rectC.left), RectHeights.interpolateHeight(rectC, 0.35621f, rectC.top), RectWidths.interpolateWidth(rectC, 0.30205f, rectC.left), RectHeights.interpolateHeight(rectC, 0.26667f, rectC.top), RectWidths.interpolateWidth(rectC, 0.38095f, rectC.left), RectHeights.interpolateHeight(rectC, 0.26667f, rectC.top));
            pathC.cubicTo(RectWidths.interpolateWidth(rectC, 0.45985f, rectC.left), RectHeights.interpolateHeight(rectC, 0.26667f, rectC.top), RectWidths.interpolateWidth(rectC, 0.52381f, rectC.left), RectHeights.interpolateHeight(rectC, 0.35621f, rectC.top), RectWidths.interpolateWidth(rectC, 0.52381f, rectC.left), RectHeights.interpolateHeight(rectC, 0.46667f, rectC.top));
            pathC.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorA);
            // Painted last among the frame shapes, in white, so it stands out on the clasp.
            canvas.drawPath(pathC, paint);

            final RectF rectF = DrawCache.rectF;
            rectF.set(rectA.left, rectA.top, rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.69118f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.97727f, 0.5f)));

            final TextPaint textPaintA;
            final TextPaint textPaintB;
            textPaintA = DrawCache.textPaintA;
            textPaintB = DrawCache.textPaintB;

            // multi-character currency label
            if (drawLeftSymbol) {
                final RectF rectG = DrawCache.rectG;
                // The text area spans the part of the frame left of the clasp (up to 0.69118 of
                // the width), trimmed slightly at the top and bottom.
                rectG.set(rectA.left, rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.02273f, 0.5f)), rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.69118f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.97727f, 0.5f)));

                final TextPaint tp = textPaintA;
                tp.reset();
                tp.setFlags(Paint.ANTI_ALIAS_FLAG);
                tp.setColor(colorA);

                // The typeface is loaded from a font resource given by its numeric id on every
                // draw of this branch.
                tp.setTypeface(ResourcesCompat.getFont(context, 2131230732));
                tp.setTextSize(symbolTextSize);

                // The cached layout is built for the rect's width, truncated to int, and centres
                // each line horizontally.
                final Layout layout = DrawCache.layoutCacheA.obtainLayout((int) rectG.width(), Layout.Alignment.ALIGN_CENTER, currencyLabel, tp);
                canvas.save();
                canvas.clipRect(rectG);
                // Clipping keeps the text inside rectG; the translate centres the layout
                // vertically by splitting the spare height equally above and below. save and
                // restore undo both, so later drawing is not clipped.
                canvas.translate(rectG.left, rectG.top + (rectG.height() - layout.getHeight()) / 2.0f);
                layout.draw(canvas);
                canvas.restore();
            }

            // single-character currency symbol
            if (leftSymbol) {

                final RectF rectH = DrawCache.rectH;
                // The same left area as the text branch, but reaching down to 0.95455 of the
                // height with no top trim, so the single symbol sits a little higher.
                rectH.set(rectA.left, rectA.top, rectA.left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.69118f, 0.5f)), rectA.top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.95455f, 0.5f)));

                final TextPaint tp = textPaintB;
                tp.reset();
                tp.setFlags(Paint.ANTI_ALIAS_FLAG);
                tp.setColor(colorA);

                tp.setTypeface(ResourcesCompat.getFont(context, 2131230732));
                tp.setTextSize(symbolTextSize);

                // Uses its own layout cache and text paint, separate from the multi-character
                // branch.
                final Layout layout = DrawCache.layoutCacheB.obtainLayout((int) rectH.width(), Layout.Alignment.ALIGN_CENTER, currencyLabel, tp);
                canvas.save();
                canvas.clipRect(rectH);
                canvas.translate(rectH.left, rectH.top + (rectH.height() - layout.getHeight()) / 2.0f);
                layout.draw(canvas);
                canvas.restore();
            }

            // stacked gold bars for XAU
            if (drawCoinSymbol) {

                final RectF rectI = DrawCache.rectI;
                // rectI is the box for all three bars. Edges are floored and then offset by 0.5;
                // for the large frame the left edge is floor(68 * 0.11029) + 0.5 = 7.5 and the
                // right edge is floor(68 * 0.59559) + 0.5 = 40.5, and for the small frame they are
                // 6.5 and 35.5.
                rectI.set(rectA.left + (float) Math.floor(rectA.width() * 0.11029f) + 0.5f, rectA
                        .top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.27273f, 0.5f)), rectA
                        .left + (float) Math
                        .floor(rectA.width() * 0.59559f - 0f) + 0.5f, rectA
                        .top + (float) Math
                        .floor(RectHeights.interpolateHeight(rectA, 0.72727f, 0.5f)));

                final RectF rectJ = DrawCache.rectJ;
                rectJ.set(rectA.left + (float) Math.floor(rectA.width() * 0.36361f - 0.23f) + 0.73f, rectA
                        .top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.52273f, 0.5f)),
                        rectA.left + (float) Math
                                .floor(rectA.width() * 0.59559f - 0f) + 0.5f, rectA
                                .top + (float) Math
                                .floor(RectHeights.interpolateHeight(rectA, 0.72727f, 0.5f)));

                final Path pathD = DrawCache.pathD;
                pathD.reset();

                // The lower-right bar is traced as one loop that goes around its inner edge, steps
                // down to the outer edge, and returns around it, so the filled area is a band. All
                // points are placed by fractions of rectI.
                pathD.moveTo(RectWidths.interpolateWidth(rectI, 0.54873f, rectI.left), rectI.top + rectI
                        .height() * 0.65f);
                ExceptionLogger.lineTo(rectI, 0.65f, rectI.top, pathD, RectWidths.interpolateWidth(rectI, 0.83843f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.9f, rectI.top, pathD, RectWidths.interpolateWidth(rectI, 0.90531f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.9f, rectI.top, pathD, RectWidths.interpolateWidth(rectI, 0.61562f, rectI.left));
                pathD.lineTo(RectWidths.interpolateWidth(rectI, 0.64238f, rectI.left), rectI.top + rectI
                        .height());
                pathD.lineTo(rectI.left + rectI.width(), rectI.top + rectI.height());
                ExceptionLogger.lineTo(rectI, 0.55f, rectI.top, pathD, RectWidths.interpolateWidth(rectI, 0.87958f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.55f, rectI.top, pathD, RectWidths.interpolateWidth(rectI, 0.52197f, rectI.left));
                pathD.lineTo(RectWidths.interpolateWidth(rectI, 0.54873f, rectI.left), rectI.top + rectI
                        .height() * 0.65f);
                pathD.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                // With the even-odd rule, an area that is enclosed twice stays empty; this matters
                // most for the two-subpath bars below.
                pathD.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawPath(pathD, paint);

                final RectF rectK = DrawCache.rectK;
                rectK.set(rectA.left + (float) Math.floor(rectA.width() * 0.21635f - 0.21f) + 0.71f, rectA
                        .top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.27273f, 0.5f)), rectA
                        .left + (float) Math.floor(RectWidths.interpolateWidth(rectA, 0.48955f, 0.21f)) + 0.29f, rectA
                        .top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.47727f, 0.5f)));

                final Path pathE = DrawCache.pathE;
                pathE.reset();

                // The top bar is made of two closed subpaths: an outer trapezoid from the top of
                // rectI down to 0.45 of its height, and an inner one.
                pathE.moveTo(RectWidths.interpolateWidth(rectI, 0.78149f, rectI.left), rectI.top + rectI
                        .height() * 0.45f);
                ExceptionLogger.lineTo(rectI, 0.45f, rectI.top, pathE, RectWidths.interpolateWidth(rectI, 0.21853f, rectI.left));
                pathE.lineTo(RectWidths.interpolateWidth(rectI, 0.33896f, rectI.left), rectI.top);
                pathE.lineTo(RectWidths.interpolateWidth(rectI, 0.66105f, rectI.left), rectI.top);
                pathE.lineTo(RectWidths.interpolateWidth(rectI, 0.78149f, rectI.left), rectI.top + rectI
                        .height() * 0.45f);
                pathE.close();

                // The inner trapezoid lies inside the outer one, so the even-odd fill leaves it
                // hollow and only an outline band is painted.
                pathE.moveTo(RectWidths.interpolateWidth(rectI, 0.31322f, rectI.left), rectI.top + rectI
                        .height() * 0.35f);
                ExceptionLogger.lineTo(rectI, 0.35f, rectI.top, pathE, RectWidths.interpolateWidth(rectI, 0.6868f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.1f, rectI.top, pathE, RectWidths.interpolateWidth(rectI, 0.6199f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.1f, rectI.top, pathE, RectWidths.interpolateWidth(rectI, 0.38012f, rectI.left));
                pathE.lineTo(RectWidths.interpolateWidth(rectI, 0.31322f, rectI.left), rectI.top + rectI
                        .height() * 0.35f);
                pathE.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                pathE.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawPath(pathE, paint);

                final RectF rectL = DrawCache.rectL;
                rectL.set(rectA.left + (float) Math.floor(rectA.width() * 0.11029f) + 0.5f, rectA
                        .top + (float) Math.floor(RectHeights.interpolateHeight(rectA, 0.52273f, 0.5f)), rectA
                        .left + (float) Math
                        .floor(RectWidths.interpolateWidth(rectA, 0.3835f, 0.42f)) + 0.08f, rectA
                        .top + (float) Math
                        .floor(RectHeights.interpolateHeight(rectA, 0.72727f, 0.5f)));

                final Path pathF = DrawCache.pathF;
                pathF.reset();

                // The lower-left bar uses the same outer-and-inner pattern, from 0.55 to the full
                // height of rectI, so it is also painted as a hollow outline.
                pathF.moveTo(RectWidths.interpolateWidth(rectI, 0.56296f, rectI.left), rectI.top + rectI
                        .height());
                pathF.lineTo(rectI.left, rectI.top + rectI.height());
                ExceptionLogger.lineTo(rectI, 0.55f, rectI.top, pathF, RectWidths.interpolateWidth(rectI, 0.12044f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.55f, rectI.top, pathF, RectWidths.interpolateWidth(rectI, 0.44253f, rectI.left));
                pathF.lineTo(RectWidths.interpolateWidth(rectI, 0.56296f, rectI.left), rectI.top + rectI
                        .height());
                pathF.close();

                pathF.moveTo(RectWidths.interpolateWidth(rectI, 0.09469f, rectI.left), rectI.top + rectI
                        .height() * 0.9f);
                ExceptionLogger.lineTo(rectI, 0.9f, rectI.top, pathF, RectWidths.interpolateWidth(rectI, 0.46828f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.65f, rectI.top, pathF, RectWidths.interpolateWidth(rectI, 0.40137f, rectI.left));
                ExceptionLogger.lineTo(rectI, 0.65f, rectI.top, pathF, RectWidths.interpolateWidth(rectI, 0.16159f, rectI.left));
                pathF.lineTo(RectWidths.interpolateWidth(rectI, 0.09469f, rectI.left), rectI.top + rectI
                        .height() * 0.9f);
                pathF.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                pathF.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawPath(pathF, paint);
            }
        }
    }

    public boolean getDrawWithPrimaryColor() {
        return drawWithPrimaryColor;
    }

    /**
     * Unlike setCurrency and setSmall, this does not call invalidate, so the new colours appear on
     * the next draw pass.
     */
    public void setDrawWithPrimaryColor(boolean drawWithPrimaryColor) {
        this.drawWithPrimaryColor = drawWithPrimaryColor;
    }
}
