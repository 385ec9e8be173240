/*
 * Binding for a layout of three wallet label layouts that has no variables or observables; like
 * ButtonsBinding, its rebind cycle only sets, reports and clears a single dirty bit.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class LabelsBinding extends LabelLayoutBinding3 {

    /**
     * Maps four label-layout ids to binding-array indices 1 to 4.
     */
    public static final SparseIntArray VIEW_INDICES_;
    public long dirtyFlags;

    static {
        VIEW_INDICES_ = new SparseIntArray();
        VIEW_INDICES_.put(R.id.bottomLabelLayout, 1);
        VIEW_INDICES_.put(R.id.topLabelLayout, 2);
        VIEW_INDICES_.put(R.id.topLabelLayout2, 3);
        VIEW_INDICES_.put(R.id.topLabelLayout3, 4);
    }

    public LabelsBinding(Object bindingComponent, View view, WalletLabelLayout firstLabelLayout,
            WalletLabelLayout secondLabelLayout, WalletLabelLayout thirdLabelLayout) {
        super(bindingComponent, view, firstLabelLayout, secondLabelLayout, thirdLabelLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass just clears the flag.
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}
