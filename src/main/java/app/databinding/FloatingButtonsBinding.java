/*
 * Binds a pair of floating action buttons that carry no bound values. The constructor hands both
 * buttons to the FabPairBinding base, invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingButtonsBinding extends FabPairBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297892, 1);
        sViewsWithIds.put(2131297049, 2);
        sViewsWithIds.put(2131298353, 3);
    }

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    public FloatingButtonsBinding(Object bindingComponent, View root, FloatingActionButton FabOne, FloatingActionButton FabTwo) {
        super(bindingComponent, root, FabOne, FabTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Nothing is registered for observation here, so this always reports that no rebind is
        // needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
