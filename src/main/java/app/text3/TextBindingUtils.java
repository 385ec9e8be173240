/*
 * Data-binding helper that attaches a TextWatcher to a TextView. The watcher calls the
 * InverseBindingListener from afterTextChanged, remembering the last text it saw so that repeated
 * identical text is skipped.
 */
package app.text3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public final class TextBindingUtils {
    public static void bindTextWatcher(TextView view, final InverseBindingListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            // Last text string passed on to the listener; each bindTextWatcher call creates its
            // own watcher, so each has its own copy.
            public String previousText;

            // Notifies the listener only when the text really changed.
            @Override
            public final void afterTextChanged(Editable editable) {
                String previous = this.previousText;
                // previousText starts null, so the first change always notifies, and a null
                // editable also notifies and resets it to null; for example, text set to "ab"
                // twice in a row notifies only once.
                if (previous == null || editable == null || !previous.equals(editable.toString())) {
                    this.previousText = editable == null ? null : editable.toString();
                    listener.onChange();
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }
}
