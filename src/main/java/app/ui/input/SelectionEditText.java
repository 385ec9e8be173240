/*
 * EditText that forwards selection changes to a SelectionChangeListener and skips repeats of the
 * last reported range.
 */
package app.ui.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class SelectionEditText extends AppCompatEditText {

    public SelectionChangeListener selectionListener;

    /**
     * Start of the last range reported; both fields begin at 0, so an initial cursor at offset 0
     * is not reported.
     */
    public int selectionStart;

    public int selectionEnd;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // The stored range updates only while a listener is set, so a range reached with no
        // listener can still be reported to a listener set later.
        if (selectionListener != null && (selStart != selectionStart || selEnd != selectionEnd)) {
            selectionStart = selStart;
            selectionEnd = selEnd;
            selectionListener.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setOnSelectionChangeListener(SelectionChangeListener listener) {
        selectionListener = listener;
    }

}
