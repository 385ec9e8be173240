/*
 * A container that shows the expandable_text child capped to five lines and animates between that
 * height and the full text height. setText marks the text for re-measuring. The next onMeasure
 * while the view is visible records the full height and collapsed height, and notifies the
 * listener. toggle flips collapsed and runs an ExpandAnimation between the current and target
 * heights, blocking child touches until ExpandAnimationEndListener clears animating.
 */
package io.codevo.wallet.home.view;

import expandable.UrlMovementHandler;
import expandable.UrlSpanClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;

public class WalletExpandableTextView extends LinearLayout 
{

    public TextView textView;
    /**
     * Starts collapsed, so the first measure after setText applies the five-line cap.
     */
    public boolean collapsed = true;
    public int collapsedHeight;
    /**
     * The space the container takes beyond the text view, captured after layout; the animation
     * subtracts it to get the text's maximum height.
     */
    public int textOffset;
    public int fullTextHeight;
    public boolean animating;
    /**
     * Set by setText and cleared by the next visible onMeasure, so text lengths are measured once
     * per change.
     */
    public boolean needsMeasure;
    /**
     * It must be a ConditionExpandListener, because the interface declares no method and the code
     * casts to that class to call it.
     */
    public ExpandStateListener stateListener;
    public UrlSpanClickListener urlClickListener;

    public WalletExpandableTextView(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        // While animating is true, the container takes every touch event, so child views get no
        // taps mid-animation.
        return animating;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // textView is null until inflation finishes; setText dereferences it and must not be
        // called earlier.
        textView = findViewById(R.id.expandable_text);
    }

    /**
     * Custom animation for expanding/collapsing the text view.
     */
    public final class ExpandAnimation extends Animation 
    {

        public final View target;
        public final int fromHeight;
        public final int toHeight;

        public ExpandAnimation(View target, int fromHeight, int toHeight) 
        {
            this.target = target;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;

            setDuration(250L);
        }

        @Override
        public final void applyTransformation(float interpolatedTime, Transformation transformation) 
        {
            // Interpolates linearly; going from 200 to 450 px, an interpolatedTime of 0.5 gives
            // 325 px.
            int height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
            textView.setMaxHeight(height - textOffset);
            target.getLayoutParams().height = height;
            target.requestLayout();
        }

        @Override
        public final boolean willChangeBounds() {
            return true;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
    {
        // Re-measure the text only after new text was set and while the view is not gone
        if (!needsMeasure || getVisibility() == GONE) 
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needsMeasure = false;
        // Measuring without a line limit gives the real line count and full layout height.
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (stateListener != null) {
            ((ConditionExpandListener) stateListener).onExpandStateChanged(collapsed);
        }
        if (textView.getLineCount() > 5) 
        {
            // getLineTop of the line count is the bottom of the last line, meaning the full text
            // height before padding.
            final int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
            final int paddingTop = textView.getCompoundPaddingTop();
            fullTextHeight = textView.getCompoundPaddingBottom() + paddingTop + textHeight;
            if (collapsed) {
                textView.setMaxLines(5);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (collapsed) 
            {
                // Posted so the offset is read after layout, when getHeight and the text view
                // height are final.
                textView.post(new Runnable() 
                {
                    @Override
                    public final void run() 
                    {
                        textOffset = getHeight() - textView.getHeight();
                    }
                });
                // Stored after the capped re-measure, so it is the height that a collapse
                // animation returns to.
                collapsedHeight = getMeasuredHeight();
            }
        }
    }

    public final void toggle() 
    {
        collapsed = !collapsed;
        animating = true;

        final Animation animation;
        if (collapsed) 
        {
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        }
        else 
        {
            // Grows by the text height that is still hidden: at height 200 with a 150 px text view
            // and fullTextHeight 400, the target is 450.
            animation = new ExpandAnimation(this, getHeight(), getHeight() + fullTextHeight - textView.getHeight());
        }
        // Keeps the final frame applied after the animation ends, so the view does not jump back
        // to its starting height.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandAnimationEndListener(this));
        clearAnimation();
        startAnimation(animation);
    }

    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    public void setText(final CharSequence text) {
        needsMeasure = true;
        textView.setText(text);
        // Empty text hides the view; onMeasure then skips the measuring branch, and needsMeasure
        // stays set until the view becomes visible.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        // Links in the text are handled by UrlMovementHandler, which is given this view as its
        // argument.
        textView.setMovementMethod(new UrlMovementHandler(this));
    }

    public UrlSpanClickListener getUrlClickListener() {
        return urlClickListener;
    }

    public void setOnStateChangeListener(final ExpandStateListener expandStateListener) {
        stateListener = expandStateListener;
    }

    public void setUrlClickListener(final UrlSpanClickListener walletUrlSpanClickListener) {
        urlClickListener = walletUrlSpanClickListener;
    }

    /**
     * Interface for expansion state change events.
     */
    public interface ExpandStateListener {


    }
}
