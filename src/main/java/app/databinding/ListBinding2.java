/*
 * Concrete list binding that feeds a TextAdapter and a raw item list into its recycler through
 * RecyclerViewBinder. Each setter stores its value, sets its own dirty bit (0x1 for the view
 * model, 0x2 for the items) and requests a rebind. invalidateAll sets 0x4, and executeBindings
 * rebinds when any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

import ui.adapters.TextAdapter;
import binding.RecyclerViewBinder;

public final class ListBinding2 extends ItemListBinding {

    /**
     * Maps the list recycler's view id to binding-array index 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.listRecycler, 2);
    }

    public ListBinding2(View root, RecyclerView recyclerView, WalletButton button, Object bindingComponent) {
        super(root, recyclerView, button, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears any pending setter bits. Nothing is skipped, because 0x4
                // still passes the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable TextAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setItems(@Nullable List items) {
        this.itemList = items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextAdapter viewModel = this.viewModel;
        // Both variables are passed together, so a change to either one rebinds the recycler with
        // the current value of the other. Either value may be null.
        List items = this.itemList;

        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBinder.bind(this.itemsRecycler, viewModel, items, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
