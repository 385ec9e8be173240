/*
 * Binding helpers for TextView: reading its text as a String, keeping one length filter at a given
 * maximum, writing text only when its characters differ, and swapping the registered TextWatcher.
 * setTextIfChanged and setTextWatcher work as a pair. Watchers installed by the second fire on
 * text set by the first, so text that hasn't changed is left alone to avoid needless change
 * signals.
 */
package app.binding.text;

import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public final class TextViewBindings {

    public static final String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    public static final void setMaxLength(TextView textView, int maxLength) {
        InputFilter[] filters = textView.getFilters();
        if (filters != null) {
            // Update an existing length filter, or append one if none is present.
            int index = 0;
            while (index < filters.length) {
                InputFilter inputFilter = filters[index];
                if (!(inputFilter instanceof LengthFilter)) {
                    index++;
                } else {
                    // A filter already at this maximum is kept, and a different one is replaced in
                    // place. Only the first LengthFilter found is touched.
                    if (((LengthFilter) inputFilter).getMax() != maxLength) {
                        filters[index] = new LengthFilter(maxLength);
                    }
                    break;
                }
            }
            // This is reached only when the loop found no LengthFilter, e.g. [AllCaps] with
            // maxLength 10 becomes [AllCaps, LengthFilter(10)].
            if (index >= filters.length) {
                InputFilter[] inputFilterArr = new InputFilter[(filters.length + 1)];
                System.arraycopy(filters, 0, inputFilterArr, 0, filters.length);
                inputFilterArr[inputFilterArr.length - 1] = new LengthFilter(maxLength);
                filters = inputFilterArr;
            }
        } else {
            filters = new InputFilter[]{new LengthFilter(maxLength)};
        }
        textView.setFilters(filters);
    }

    public static final void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text = textView.getText();
        // Returns at once when the same object is passed, or when null is set on empty text, since
        // both count as no change.
        if (charSequence != text && (charSequence != null || text.length() != 0)) {
            // Spanned text is compared with equals rather than character by character.
            if (charSequence instanceof Spanned) {
                if (charSequence.equals(text)) {
                    return;
                }
            } else if ((charSequence == null) == (text == null)) {
                int index = 0;
                if (charSequence == null) {
                    return;
                }
                int length = charSequence.length();
                if (length == text.length()) {
                    // Equal-length text is compared character by character. For example, "abc"
                    // against "abd" stops at index 2, which is below 3, so the text is set.
                    while (index < length && charSequence.charAt(index) == text.charAt(index)) {
                        index++;
                    }
                    if (index >= length) {
                        return;
                    }
                }
            }
            textView.setText(charSequence);
        }
    }

    public static final void setTextWatcher(TextView textView, InverseBindingListener changedListener) {
        TextChangeListener textChangeListener;
        // With a null listener no new watcher is added; the old one is still removed.
        if (changedListener == null) {
            textChangeListener = null;
        } else {
            textChangeListener = new TextChangeListener(changedListener);
        }
        int defaultValue = BindingConstants.defaultValue;
        // The previous watcher is read from the view tag before the tag is overwritten, so it can
        // be detached; the tag must hold a TextWatcher or null for the cast below.
        Object previousTag = textView.getTag(2131298728);
        textView.setTag(2131298728, textChangeListener);
        TextWatcher textWatcher = (TextWatcher) previousTag;
        if (textWatcher != null) {
            textView.removeTextChangedListener(textWatcher);
        }
        if (textChangeListener != null) {
            textView.addTextChangedListener(textChangeListener);
        }
    }

    /**
     * Three single-method callback interfaces that share the same no-argument onEvent signature.
     */
    public interface TextCallback {
        void onEvent();
    }

    public interface ChangeCallback {
        void onEvent();
    }

    public interface UpdateCallback {
        void onEvent();
    }
}
