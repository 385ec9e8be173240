/*
 * Binds a floating-action menu layout that holds view references but binds no data. The dirty mask
 * only records that a refresh was requested: invalidateAll() sets it to 1, hasPendingBindings()
 * reports it, and executeBindings() resets it to 0 without touching any view. No observed field is
 * watched, so onFieldChange returns false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovia.turkiye.view.MPText;

import io.codevo.wallet.common.view.button.WalletButton;

public final class FabMenuBinding extends FabButtonsBinding {

    /**
     * Maps eight view ids to binding slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero only between invalidateAll() and the next executeBindings(); read and written under
     * this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298750, 1);
        sViewsWithIds.put(2131297693, 2);
        sViewsWithIds.put(2131298109, 3);
        sViewsWithIds.put(2131297904, 4);
        sViewsWithIds.put(2131298379, 5);
        sViewsWithIds.put(2131298378, 6);
        sViewsWithIds.put(2131297065, 7);
        sViewsWithIds.put(2131297049, 8);
    }

    public FabMenuBinding(Object component, View view, FloatingActionButton transactionButton, WalletButton paynetButton, TextView paynetTitle, MPText masterpassMsg, WalletButton masterpassButton, TextView masterpassTitle, RelativeLayout layout) {
        super(component, view, transactionButton, paynetButton, paynetTitle, masterpassMsg, masterpassButton, masterpassTitle, layout);
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, the whole pass is clearing the mask, which ends the pending state
        // reported by hasPendingBindings().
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
            // Any nonzero value would do, since no pass inspects individual bits here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int localFieldObject) {
        return false;
    }
}
