/*
 * Concrete binding for a constraint layout that holds a recycler. It binds no variables, so its
 * dirty flag only records that invalidateAll ran, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.R;

public final class ConstraintRecyclerBinding extends RecyclerListBinding2 {

    /**
     * Maps the recycler's view id to index 1 of the view array built for this layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.itemsRecycler, 1);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because, with no variables, 0x1 is the only bit.
                // The flag keeps hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ConstraintRecyclerBinding(Object bindingComponent, View root, ConstraintLayout layout,
                                     RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
    }
}
