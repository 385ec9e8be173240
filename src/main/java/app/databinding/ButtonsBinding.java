/*
 * Binding for a layout of three labelled wallet buttons that binds no variables or observables, so
 * its rebind cycle tracks only one dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ButtonsBinding extends ThreeButtonBinding {

    /**
     * Maps six view ids to fixed binding-array indices 1 to 6, one per button and label.
     */
    public static final SparseIntArray VIEW_INDICES_;
    public long dirtyFlags;

    static {
        VIEW_INDICES_ = new SparseIntArray();
        VIEW_INDICES_.put(R.id.btnMiddle, 1);
        VIEW_INDICES_.put(R.id.tvMiddle, 2);
        VIEW_INDICES_.put(R.id.tvRight, 3);
        VIEW_INDICES_.put(R.id.btnRight, 4);
        VIEW_INDICES_.put(R.id.tvLeft, 5);
        VIEW_INDICES_.put(R.id.btnLeft, 6);
    }

    public ButtonsBinding(Object bindingComponent, View view, TextView firstLabel, WalletButton firstButton,
            TextView secondLabel, WalletButton secondButton, TextView thirdLabel, WalletButton thirdButton) {
        super(bindingComponent, view, firstLabel, firstButton, secondLabel, secondButton, thirdLabel, thirdButton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is ever registered, so no change can request a rebind.
        return false;
    }
}
