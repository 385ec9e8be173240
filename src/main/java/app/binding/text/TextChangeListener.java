/*
 * Adapts Android text-change callbacks to a data-binding InverseBindingListener, signalling it
 * once per onTextChanged call.
 */
package app.binding.text;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextChangeListener implements TextWatcher {
    public final InverseBindingListener listener;

    public TextChangeListener(InverseBindingListener eventListener) {
        this.listener = eventListener;
    }

    /**
     * Only onTextChanged reports anything; the before and after hooks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        InverseBindingListener eventListener = this.listener;
        // A null listener makes each text change a no-op instead of throwing.
        if (eventListener != null) {
            eventListener.onChange();
        }
    }
}
