/*
 * Binds the inherited RecyclerView with no adapter or data arguments and observes nothing. A full
 * pass from invalidateAll() is its only trigger.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;

public final class RecyclerBinding3 extends RecyclerPageBinding {

    /**
     * Starts at 0, so f() binds nothing until invalidateAll() sets bit 4.
     */
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll(), so dirtyFlags stays 0 until a caller
     * invalidates the binding.
     */
    public RecyclerBinding3(Object component, View rootView, RecyclerView recyclerView) {
        super(component, rootView, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 7 includes bit 4 from invalidateAll(), and the call passes null for all three extra
        // arguments.
        if ((flags & 7) != 0) {
            RecyclerViewBinder.bind(this.recycler, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int position) {
        // No observables are registered, so a field change never leads to a rebind.
        return false;
    }
}
