/*
 * Binding for a root LinearLayout holding one TextView that has no bound expressions, so
 * executeBindings only clears the dirty flags. The public constructor collects both views into a
 * two-slot array, passes the TextView to the superclass, tags the root and calls invalidateAll.
 * That call sets the single bit 1 and requests a rebind. onFieldChange handles no change.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class HeaderBinding5 extends SingleTextBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Stays nonzero until the constructor's invalidateAll() call, then is 1 until the first f().
     */
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.header, 1);
    }

    public HeaderBinding5(DataBindingComponent bindingComponent, View root)
    {
        // The count 2 covers slot 0, the root layout, and slot 1, the header view named in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HeaderBinding5(DataBindingComponent bindingComponent, View root, Object[] mapBindings)
    {
        super(bindingComponent, root, (TextView) mapBindings[1]);

        ((LinearLayout)mapBindings[0]).setTag(null);

        setRootTag(root);
        // This leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object param, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }


}
