package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

/**
 * Binds no expressions. dirtyFlags only ever holds 0 or 1, and f() just clears it.
 */
public final class SimpleLayoutBinding extends PlainViewBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131298805, 1);
    }

    public SimpleLayoutBinding(f_2 component, View view) {
        this(component, view, ViewDataBinding.o(component, view, 2, null, idToIndex));
    }

    // The layout's views are mapped before the superclass constructor runs
    private SimpleLayoutBinding(f_2 component, View view, Object[] bindings) {
        super(component, view, 0);
        // m() below overwrites this with 1, so k() reports a pending pass until f() runs.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        v(view);
        m();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        r();
    }

    @Override
    public final boolean p(Object object, int localFieldId, int branchFieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
        return false;
    }
}
