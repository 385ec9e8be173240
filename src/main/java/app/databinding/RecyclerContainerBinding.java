/*
 * Concrete binding for a layout holding one RecyclerView. Every rebind passes that view to
 * RecyclerViewBinder.bind with three null arguments.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;

public final class RecyclerContainerBinding extends BaseRecyclerContainerBinding {

    /**
     * Starts at 0, so nothing binds until invalidateAll sets bit 4. Mask 7 in executeBindings also
     * covers bits 1 and 2, which nothing in this class sets.
     */
    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 7L) != 0) {
            // listContainer is cast to RecyclerView, so a container of any other ViewGroup type
            // throws ClassCastException here.
            RecyclerViewBinder.bind(((RecyclerView) listContainer), null, null, null);
        }
    }


    public RecyclerContainerBinding(Object bindingComponent,
                                    View root, ViewGroup viewGroup2) {
        super(bindingComponent, root, viewGroup2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        return false;
    }

}
