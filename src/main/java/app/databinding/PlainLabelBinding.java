/*
 * Binding with no bound variables and no observed data: the views come in through the constructor,
 * and the dirty-flag methods only record whether a pass is pending, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class PlainLabelBinding extends ButtonLabelBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298069, 1);
        sViewsWithIds.put(2131298071, 2);
        sViewsWithIds.put(2131298005, 3);
        sViewsWithIds.put(2131297065, 4);
    }

    /**
     * Starts at zero, and the constructor does not call invalidateAll; only invalidateAll sets it,
     * to 0x1.
     */
    public long mDirtyFlags;

    public PlainLabelBinding(View root, TextView titleView, TextView valueLabel, WalletButton actionButton, WalletLabelLayout infoLayout, Object bindingComponent) {
        super(root, titleView, valueLabel, actionButton, infoLayout, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this class registers no observable local fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
