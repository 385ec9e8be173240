/*
 * Card number entry built on SegmentedInputView's four segments, where leading segments are
 * read-only bullet placeholders and only later digits can be typed. In the default mode the first
 * two segments hold four bullets each and the third starts with two; with lastFourMasked the first
 * three are all bullets and only the fourth can be edited. Focus, cursor and action callbacks
 * steer the user to the first editable segment, and text changes restore any overwritten bullets.
 * getText strips the bullets, so it returns only the typed digits.
 */
package io.codevo.wallet.common.view.input;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class CreditCardNumberInputView extends SegmentedInputView {
    public boolean lastFourMasked = false;

    /**
     * Disables the leading segments and, in masked mode, rewrites the third as four bullets;
     * disabling reaches the widgets at the next layout pass.
     */
    public void setLastFourMasked(boolean lastFourMasked) {
        this.lastFourMasked = lastFourMasked;

        getSegment(0).enabled = false;
        getSegment(1).enabled = false;
        if (this.lastFourMasked) {
            getSegment(2).enabled = false;
            setSegmentText(2, "\u2022\u2022\u2022\u2022");
        }
    }

    public CreditCardNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ArrayList<Segment> createSegments() {
        var segments = new ArrayList<Segment>();
        if (lastFourMasked) {
            segments.add(new Segment("\u2022\u2022\u2022\u2022", 15));
            segments.add(new Segment("\u2022\u2022\u2022\u2022", 15));
            segments.add(new Segment("\u2022\u2022\u2022\u2022", 15));
            segments.add(new Segment("", InputType.TYPE_CLASS_NUMBER));
        } else {
            segments.add(new Segment("\u2022\u2022\u2022\u2022", 15));
            segments.add(new Segment("\u2022\u2022\u2022\u2022", 15));
            segments.add(new Segment("\u2022\u2022", InputType.TYPE_CLASS_NUMBER));
            segments.add(new Segment("", InputType.TYPE_CLASS_NUMBER));
        }
        return segments;
    }

    @Override
    public final void onSegmentFocusChanged(int position, boolean hasFocus) {
        if (this.lastFourMasked) {
            if (hasFocus && position < 3) {
                focusSegment(3);
            }
        } else {
            if (hasFocus && position < 2) {
                focusSegment(2);
            }
        }
    }

    @Override
    public final void onSegmentSelectionChanged(int position, int start, int end) {
        if (this.lastFourMasked) {
            // In masked mode the cursor is pushed to the end only when it lands at the very start;
            // in the default mode it is always moved to the end of the segment.
            if (start == 0 && end == 0) {
                segmentEditTexts.get(position).setSelection(segmentEditTexts.get(position).getText().length());
            }
        } else {
            var segment = segmentEditTexts.get(position);
            segment.setSelection(segment.getText().length());
        }
    }

    @Override
    public final void onAction() {
        if (this.lastFourMasked) {
            focusSegment(3);
        } else {
            // Returns without acting when fewer than three segment widgets exist yet.
            if (2 >= getSegmentEditTextList().size()) {
                return;
            }
            focusSegment(2);
            EditText editText = segmentEditTexts.get(2);
            // move the cursor to the end of the segment
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public CharSequence getText() {
        CharSequence text = super.getText();
        if (text == null) return null;
        // Removes every bullet, e.g. segments "••••", "••••", "••12", "3456" give "123456".
        return ((text.toString()).replaceAll("\\u2022", ""));
    }

    @Override
    public final void onSegmentTextChanged(int position, int index, CharSequence s, int before, int count) {
        super.onSegmentTextChanged(position, index, s, before, count);
        if (this.lastFourMasked) {
            // Undoes edits to read-only segments by writing the bullet placeholder back. In the
            // default mode the third segment only needs its two-bullet prefix kept, so digits
            // typed after that prefix stay.
            if (position < 3 && !getSegment(position).text.toString().equals("\u2022\u2022\u2022\u2022")) {
                setSegmentText(position, "\u2022\u2022\u2022\u2022");
            }
        } else {
            if (position == 2 && !getSegment(position).text.toString().startsWith("\u2022\u2022")) {
                setSegmentText(position, "\u2022\u2022");
            } else if (position != 3 && position < 2 && !getSegment(position).text.toString().equals("\u2022\u2022\u2022\u2022")) {
                setSegmentText(position, "\u2022\u2022\u2022\u2022");
            }
        }
    }
}
