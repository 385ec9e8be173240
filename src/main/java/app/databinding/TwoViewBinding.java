/*
 * Binding with no variables and no views of its own: invalidateAll sets a single flag,
 * executeBindings clears it, and no field change ever marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class TwoViewBinding extends app.databinding.IndexedBinding  {
    /**
     * Maps two view ids to binding indices 1 and 2, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297607, 1);
        sViewsWithIds.put(2131297606, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The caller chooses localFieldCount; onFieldChange returns false for any slot, so registered
     * observables never mark this binding dirty.
     */
    public TwoViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
