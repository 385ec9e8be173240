package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a plate field (kind 1: InternationalPlateInputView). A plate is kept as one token: spaces typed or
 * pasted into it are dropped as the text changes (the field upper-cases it and has no selection menu).
 */
public final class PlateTextWatcher implements TextWatcher {

    public final int kind;

    public PlateTextWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            if (Character.isWhitespace(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
    }
}
