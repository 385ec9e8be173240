/*
 * Rejects any edit whose inserted text contains a newline and accepts all other edits unchanged.
 */
package app.campaign;

import android.text.InputFilter;
import android.text.Spanned;

public final class SingleLineInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if ('\n' == source.charAt(i)) {
                // An empty result drops the whole inserted range, so pasting ab, a newline and cd
                // inserts nothing.
                return "";
            }
        }
        return null;
    }

}
