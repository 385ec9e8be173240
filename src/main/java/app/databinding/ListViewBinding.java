/*
 * Concrete binding over a ListView with no observed data; invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

public final class ListViewBinding extends ListBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll, which the constructor does not call, so a fresh binding reports
     * nothing pending.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.touch_outside, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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

    public ListViewBinding(Object obj, View view, ListView listView) {
        super(obj, view, listView);
    }
}
