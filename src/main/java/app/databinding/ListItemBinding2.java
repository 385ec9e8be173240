/*
 * Binds a layout with no variables or observed data, so its dirty flag only records whether a
 * binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ListItemBinding2 extends ContainerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131298814, 1);
        viewIds.put(2131298821, 2);
        viewIds.put(2131298804, 3);
        viewIds.put(2131297786, 4);
    }

    public ListItemBinding2(Object bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Setting 1 makes hasPendingBindings report true until executeBindings runs and clears
            // it; no view is updated.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        // No LiveData or observable is registered here, so no field change can arrive.
        return false;
    }
}
