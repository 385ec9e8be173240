package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding2 extends ShimmerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call m(), so k() reports nothing pending until m()
     * sets bit 1.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.root_container, 1);
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(Object source, int type, int fieldId) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    public ShimmerBinding2(Object _bindingComponent, View _root, ShimmerLayout layout) {
        super(_bindingComponent, _root, layout);
    }
}
