/*
 * Binding for a layout with no variables: it only tracks whether a pass is pending, and
 * executeBindings has nothing to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SimpleLayoutBinding extends PlainViewBinding {
    /**
     * Maps one view id to slot 1 of the two-entry mapped array; only slot 0, the root
     * LinearLayout, is used here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131298805, 1);
    }

    public SimpleLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, idToIndex));
    }

    // The layout's views are mapped before the superclass constructor runs
    private SimpleLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local-field slots means no source is observed, which is why onFieldChange always
        // returns false.
        super(component, view, 0);
        // invalidateAll() below overwrites this with 1, so k() reports a pending pass until f() runs.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound values, a pass just clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        return false;
    }
}
