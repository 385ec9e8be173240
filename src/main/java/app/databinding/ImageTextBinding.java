/*
 * Concrete binding for an action bar item with an icon and a title, and it adds no variables. It
 * forwards its three views to ActionBarBinding and runs the rebind cycle on a single dirty bit.
 * executeBindings clears that bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ImageTextBinding extends ActionBarBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Two entries, mapped to slots 1 and 2, are put here when the class loads.
        viewIdToIndex.put(2131296700, 1);
        viewIdToIndex.put(2131296699, 2);
    }

    public ImageTextBinding(Object bindingComponent, View root, LinearLayout actionContainer, ImageView actionIcon, AppCompatTextView actionTitle) {
        super(bindingComponent, root, actionContainer, actionIcon, actionTitle);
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
        // Always returns false, because no observed field is registered here, so no field change
        // ever triggers a rebind.
        return false;
    }
}
