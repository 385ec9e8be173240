/*
 * A binding with nothing to bind: it only tracks whether a rebind is pending and clears that state
 * when executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class RecyclerScreenBinding extends ListBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131298461, 2);
        VIEW_IDS.put(2131298500, 3);
        VIEW_IDS.put(2131297445, 4);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets bit 2.
     */
    public long dirtyFlags;

    public RecyclerScreenBinding(Object bindingComponent, View root, WalletButton button, View contentView,
            RecyclerView recyclerView) {
        // The views are passed straight to ListBinding3; this constructor calls neither
        // mapBindings nor invalidateAll.
        super(bindingComponent, root, button, contentView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
