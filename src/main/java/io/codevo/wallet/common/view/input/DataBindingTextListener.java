/*
 * Wraps an InverseBindingListener; SegmentedInputView calls its onChange when the view's joined
 * text changes.
 */
package io.codevo.wallet.common.view.input;

import androidx.databinding.InverseBindingListener;

public final class DataBindingTextListener implements SegmentedInputView.OnTextChangedListener {
    public final InverseBindingListener binding;

    public DataBindingTextListener(InverseBindingListener binding) {
        this.binding = binding;
    }
}
