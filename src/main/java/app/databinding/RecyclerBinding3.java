package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;

public final class RecyclerBinding3 extends RecyclerPageBinding {

    /**
     * Starts at 0, so f() binds nothing until m() sets bit 4.
     */
    public long dirtyFlags;

    public RecyclerBinding3(Object component, View rootView, RecyclerView recyclerView) {
        super(component, rootView, recyclerView);
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 7 is 4+2+1. Whichever bit is set, the recycler is bound with the same null arguments.
        if ((flags & 7) != 0) {
            RecyclerViewBinder.bind(this.recycler, null, null, null);
        }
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
            this.dirtyFlags = 4;
        }
        r();
    }

    @Override
    public final boolean p(Object value, int index, int position) {
        return false;
    }
}
