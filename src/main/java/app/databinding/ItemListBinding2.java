/*
 * Binds a layout that has no model and no observed values: the RecyclerView comes in through the
 * constructor, executeBindings only clears dirtyFlags, and onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding2 extends ListLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll. hasPendingBindings stays
     * false until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296962, 1);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so a pass just drops every bit.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public ItemListBinding2(final Object bindingComponent, final View view, final RecyclerView itemList) {
        super(bindingComponent, view, itemList);
    }
}
