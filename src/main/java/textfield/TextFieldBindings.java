/*
 * Data binding helpers for BaseTextField. They read the text, write new text only when it differs,
 * and report user edits to an InverseBindingListener only when the text has changed since the last
 * report.
 */
package textfield;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextFieldBindings {
    public static String getTextValue(BaseTextField view) {
        return view.getText().toString();
    }

    /**
     * Two nulls skip the update, one null forces it, and otherwise the strings are compared.
     * Writing "12" over "12" is skipped, which avoids firing the text watchers again for the same
     * text.
     */
    public static void setTextIfChanged(BaseTextField textField, String text) {
        CharSequence currentText = textField.getText();
        boolean shouldUpdate;
        if (currentText == null && text == null) {
            shouldUpdate = false;
        } else if (currentText == null || text == null) {
            shouldUpdate = true;
        } else {
            String currentTextStr = currentText.toString();
            String newTextStr = text.toString();
            if (!currentTextStr.equals(newTextStr)) {
                shouldUpdate = true;
            } else {
                shouldUpdate = false;
            }
        }

        if (shouldUpdate) {
            textField.setText(text);
        }

    }

    public static void addTextChangeListener(BaseTextField textView, final InverseBindingListener textWatcher) {
        TextWatcher delegate = new TextWatcher() {
            // Starts null, so the first change is always reported. After that it holds the last
            // reported text.
            public String previousText;

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public final void afterTextChanged(Editable s) {
                // With previousText "ab", a new "ab" is skipped, while "abc" is stored and
                // triggers onChange.
                boolean text = this.previousText != null && s != null && this.previousText.equals(s.toString());
                if (!text) {
                    this.previousText = s == null ? null : s.toString();
                    textWatcher.onChange();
                }

            }
        };
        // Added to the inner edit text, where it runs alongside the field's own TextWatcher.
        textView.editText.addTextChangedListener(delegate);
    }
}
