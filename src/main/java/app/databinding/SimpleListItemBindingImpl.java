/*
 * Binding for a layout with a RecyclerView, a header layout and an icon but no bound variables.
 * executeBindings only clears the pending bits, and onFieldChange ignores every callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListItemBindingImpl extends RecyclerLayoutBinding {

    /**
     * View ids mapped to binding indices 1–4.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /**
     * Starts at 0. invalidateAll sets bit 2, which keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_INDEXES.put(2131297280, 1);
        VIEW_ID_INDEXES.put(2131297285, 2);
        VIEW_ID_INDEXES.put(2131297284, 3);
        VIEW_ID_INDEXES.put(2131297240, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The three views arrive directly as arguments instead of being found through mapBindings.
     */
    public SimpleListItemBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView,
            RelativeLayout headerLayout, ImageView iconView) {
        super(bindingComponent, root, recyclerView, headerLayout, iconView);
    }
}
