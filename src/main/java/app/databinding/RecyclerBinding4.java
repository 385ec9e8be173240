/*
 * Rebinds a container RecyclerView through RecyclerViewBinder, with null arguments, whenever any
 * dirty bit from 0x1 to 0x4 is set. onFieldChange returns false for every field, and invalidateAll
 * is the only method shown that raises a bit.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;

public final class RecyclerBinding4 extends app.databinding.ContainerBinding2  {

    // Long field for tracking state
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x7 covers bits 0x1 to 0x4, and invalidateAll() raises 0x4, so the first pass always rebinds the
        // container.
        if ((dirtyFlags & 0x7L) != 0L) {
            RecyclerViewBinder.bind((RecyclerView) this.container, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits start at 0, so the container stays unbound until invalidateAll is called.
     */
    public RecyclerBinding4(Object bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, container);
    }
}
