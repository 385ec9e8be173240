/*
 * Writes a string into a SegmentedInputView only when it differs from the view's joined text, so
 * binding the same value again does not re-run the segment text handling.
 */
package io.codevo.wallet.common.view.input;

import android.text.Spanned;

public final class TextBinding {

    public static void setTextIfChanged (SegmentedInputView view, final String textString) {
        CharSequence text = view.getText();
        // The same reference, or null against an empty view, counts as no change.
        if (textString == text || (textString == null && text.length() == 0)) {
            return;
        }
        if (((Object) textString) instanceof Spanned) {
            if (textString.equals(text)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!haveContentsChanged(textString, text)) {
            return; // No content changes, so don't set anything.
        }

        view.setText(textString);
    }

    /**
     * Compares character by character, e.g. 1234 and 1235 differ at index 3; a null on only one
     * side counts as a change.
     */
    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
