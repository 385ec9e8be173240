/*
 * Extends AppCompatTextView so the text never overflows its height. Whenever a measure pass yields
 * a different height than the previous one, it caps the line count to the lines that fit in that
 * height and ends the text with an ellipsis.
 */
package io.codevo.wallet.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WalletContentTextView extends AppCompatTextView {

    public WalletContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the height from the previous pass, which is 0 before the first measure.
        final int targetHeight = this.getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int measuredHeight = this.getMeasuredHeight();
        if (targetHeight != measuredHeight) {

            final int fullHeight = this.getMeasuredHeight();
            final int specific = this.getLineHeight();
            // Integer division keeps only whole lines; for example, a height of 300 px with a line
            // height of 48 px gives 6 lines.
            final int calculation = fullHeight / specific;

            setMaxLines(calculation);
            setEllipsize(TextUtils.TruncateAt.END);
            // Measures again so the new line cap is reflected in the final size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
