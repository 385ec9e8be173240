/*
 * Concrete binding with no variables. It passes the root and a caller-given local-field count to
 * BaseLayoutBinding, and runs the rebind cycle on one dirty bit, which executeBindings clears
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleGridBinding extends BaseLayoutBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Four entries, mapped to slots 1 through 4, are put here when the class loads.
        viewIdToIndex.put(2131296519, 1);
        viewIdToIndex.put(2131296520, 2);
        viewIdToIndex.put(2131296518, 3);
        viewIdToIndex.put(2131296514, 4);
    }

    public SimpleGridBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: nothing is observed, so field changes never ask for a rebind.
        return false;
    }
}
