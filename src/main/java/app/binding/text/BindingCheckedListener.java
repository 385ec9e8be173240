/*
 * Forwards a compound button's checked changes in a fixed order: the event is reported to
 * AppConnectInternal, then passed to an optional delegate, then signalled to a data-binding
 * InverseBindingListener so the bound value can be read back.
 */
package app.binding.text;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class BindingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener bindingListener;
    public final CompoundButton.OnCheckedChangeListener delegate = null;

    public BindingCheckedListener(InverseBindingListener changedListener) {
        this.bindingListener = changedListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.delegate;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
        // This runs last, after the event is recorded and any delegate has run, so the binding
        // reads the final checked state.
        this.bindingListener.onChange();
    }
}
