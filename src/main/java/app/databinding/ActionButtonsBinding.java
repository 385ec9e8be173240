/*
 * Binding for a layout with two WalletButton views and no bound variables or observed fields, so a
 * single dirty flag is its only state. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ActionButtonsBinding extends TwoButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Static table that gives six keys the slots 1 through 6; it is built once when the class
        // loads and shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297629, 1);
        sViewsWithIds.put(2131297631, 2);
        sViewsWithIds.put(2131297943, 3);
        sViewsWithIds.put(2131297944, 4);
        sViewsWithIds.put(2131297628, 5);
        sViewsWithIds.put(2131297630, 6);
    }

    public ActionButtonsBinding(Object bindingComponent, View root, WalletButton firstButton, WalletButton secondButton) {
        super(bindingComponent, root, firstButton, secondButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
