/*
 * Free-form card number entry that, unlike CreditCardNumberInputView, has no bullet placeholders,
 * disabled segments or focus redirection. The user types into every segment, and the base view
 * moves characters beyond four into the next segment.
 */
package io.codevo.wallet.common.view.input;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * A {@link SegmentedInputView} with four empty numeric segments.
 */
public class FreeCreditCardInputView extends SegmentedInputView {

    public FreeCreditCardInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ArrayList<Segment> createSegments() {
        var segments = new ArrayList<Segment>();
        segments.add(new Segment("", InputType.TYPE_CLASS_NUMBER));
        segments.add(new Segment("", InputType.TYPE_CLASS_NUMBER));
        segments.add(new Segment("", InputType.TYPE_CLASS_NUMBER));
        segments.add(new Segment("", InputType.TYPE_CLASS_NUMBER));
        return segments;
    }
}
