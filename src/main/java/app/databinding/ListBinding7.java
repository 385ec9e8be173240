/*
 * Drives a loading overlay on the root layout from a view model's loading LiveData. setViewModel
 * sets bit 0x2, a change in observable slot 0 sets 0x1 and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits under the lock. When any of them is set, it re-registers slot 0 to
 * the current model's loading LiveData and passes its value to
 * LoadingOverlays.updateLoadingOverlay.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.profile.ProfileViewModel;
import app.viewmodel3.BaseViewModel2;

public final class ListBinding7 extends RelativeListBinding
{
    /**
     * Maps two R.id values to slots 1 and 2 of a mapBindings array.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    
    static {
        (viewIndexes = new SparseIntArray()).put(R.id.rl_children, 1);
        ListBinding7.viewIndexes.put(R.id.tv_empty_list_view, 2);
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel2 viewModel = this.mViewModel;
        Boolean d;
        // 0x7 is every bit this binding sets, so any change reads loading afresh; with no model,
        // slot 0 is registered to null and a null value is passed to the overlay.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            else {
                loading = null;
            }
            this.updateLiveDataRegistration(0, loading);
            if (loading != null) {
                d = loading.getValue();
            }
            else {
                d = null;
            }
        }
        else {
            d = null;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, d, null);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * Only slot 0 with change id 0 counts; any other slot or id returns false and leaves the bits
     * unchanged.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setViewModel(final ProfileViewModel viewModel) {
        // Stored in the BaseViewModel2-typed field that executeBindings reads; the new model takes
        // effect on the rebind requested below.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
    
    public ListBinding7(final Object o, final View view, final RelativeLayout relativeLayout, final RecyclerView recyclerView, final TextView textView) {
        super(o, view, relativeLayout, recyclerView, textView);
    }
}
