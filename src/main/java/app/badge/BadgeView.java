package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small count badge drawn over another view (the profile screen's push history icon). It is
 * created with FrameLayout params (the margins are its layout margins); attachTo puts it in the target's parent when that is a
 * FrameLayout, or else wraps the target in a new FrameLayout that takes the target's place.
 * badgeShape 1 draws a circle, any other value a rounded rectangle; badgeGravity is a Gravity
 * value applied to the layout params by the caller.
 */
public class BadgeView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String badgeText;
    private int textSizePx;
    private int horizontalMargin;
    private int verticalMargin;
    private int badgeGravity;
    private int badgeShape;

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final Paint getTextPaint() { return textPaint; }
    public final String getBadgeText() { return badgeText; }
    public final void setBadgeText(String badgeText) { this.badgeText = badgeText; }
    public final int getTextSizePx() { return textSizePx; }
    public final void setTextSizePx(int textSizePx) { this.textSizePx = textSizePx; textPaint.setTextSize(textSizePx); }
    public final int getHorizontalMargin() { return horizontalMargin; }
    public final void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        setLayoutParams(params);
    }
    public final int getVerticalMargin() { return verticalMargin; }
    public final void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.topMargin = verticalMargin;
        params.bottomMargin = verticalMargin;
        setLayoutParams(params);
    }
    public final int getBadgeGravity() { return badgeGravity; }
    public final void setBadgeGravity(int badgeGravity) { this.badgeGravity = badgeGravity; }
    public final int getBadgeShape() { return badgeShape; }
    public final void setBadgeShape(int badgeShape) { this.badgeShape = badgeShape; }

    /** Places the badge over target; a badge already attached elsewhere is moved. */
    public final void attachTo(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(this);
        parent.addView(container, index, targetParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null || badgeText.isEmpty()) {
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        if (badgeShape == 1) {
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, backgroundPaint);
        } else {
            float corner = bounds.height() / 4f;
            canvas.drawRoundRect(bounds, corner, corner, backgroundPaint);
        }
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(badgeText, bounds.centerX(), baseline, textPaint);
    }
}
