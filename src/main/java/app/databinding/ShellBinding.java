/*
 * Binding with no bound values: it observes nothing and sets no views, so its flags only record
 * whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ShellBinding extends ContainerBinding5 {

    /**
     * Maps six view ids to binding slots 2 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Only bit 0x1 is ever set, by invalidateAll, and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131298838, 2);
        VIEW_IDS.put(2131298756, 3);
        VIEW_IDS.put(2131297377, 4);
        VIEW_IDS.put(2131298834, 5);
        VIEW_IDS.put(2131298835, 6);
        VIEW_IDS.put(2131298836, 7);
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to update, so it only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No source is registered, so no field change is ever relevant.
        return false;
    }

    public ShellBinding(View root, LinearLayout rootContainer, RelativeLayout rootShell, RelativeLayout rootShellMiddle, Object bindingComponent) {
        super(root, rootContainer, rootShell, rootShellMiddle, bindingComponent);
    }
}
