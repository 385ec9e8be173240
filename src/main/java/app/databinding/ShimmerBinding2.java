/*
 * Concrete binding for a shimmer placeholder layout that binds no data. invalidateAll sets bit 1
 * and schedules a pass, and executeBindings only clears the flags. No field change is ever
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding2 extends ShimmerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so k() reports nothing pending until invalidateAll()
     * sets bit 1.
     */
    public long dirtyFlags;

    static {
        // Maps root_container to slot 1.
        VIEW_IDS.put(R.id.root_container, 1);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int type, Object source, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false again.
            dirtyFlags = 0;
        }
    }

    public ShimmerBinding2(Object _bindingComponent, View _root, ShimmerLayout layout) {
        // The ShimmerLayout is passed straight through to ShimmerBinding.
        super(_bindingComponent, _root, layout);
    }
}
