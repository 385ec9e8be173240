/*
 * Binds a view model's message-queue item list and its loading flag to rootLayout, a view
 * inherited from the superclass. Slot 0 (bit 0x1) observes messageQueue.items and slot 1 (bit 0x2)
 * observes loading, while setModel sets 0x10 and invalidateAll sets 0x20. executeBindings clears
 * the flags under the lock and re-reads only the dirty LiveData. It then hands the list to
 * ValidationBindings.showValidationErrors and the flag to LoadingOverlays.updateLoadingOverlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.companytype.TransactionListViewModel;
import app.viewmodel3.BaseViewModel2;
import app.binding2.BindingItem;

import java.util.List;

public final class ListBinding6 extends ProfileCardBinding {
    /**
     * Maps six view ids to array slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray ids = sViewsWithIds = new SparseIntArray();
        ids.put(2131298451, 1);
        ListBinding6.sViewsWithIds.put(2131298456, 2);
        ListBinding6.sViewsWithIds.put(2131298454, 3);
        ListBinding6.sViewsWithIds.put(2131297433, 4);
        ListBinding6.sViewsWithIds.put(2131298226, 5);
        ListBinding6.sViewsWithIds.put(2131298021, 6);
    }

    /**
     * Receives views that are already resolved and only forwards them. mDirtyFlags starts at 0
     * here, so nothing is pending until setModel or invalidateAll sets a bit.
     */
    public ListBinding6(final Object o, final View view, final ImageView imageView, final TextView textView, final ConstraintLayout view2, final RecyclerView recyclerView) {
        super(o, view, imageView, textView, view2, recyclerView);
    }

    public final boolean onChangeListFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseViewModel2 mModel = this.mModel;
        List<BindingItem> list;
        Boolean isLoading;
        // 0x33 is the union of the two read masks. 0x31 re-reads the list on its own change, on a
        // new model or on invalidateAll, and 0x32 does the same for loading.
        if ((0x33L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData<List<BindingItem>> items;
                if (mModel != null) {
                    items = mModel.messageQueue.items;
                }
                else {
                    items = null;
                }
                // Registering null when there is no model drops the previous observer on slot 0.
                this.updateLiveDataRegistration(0, items);
                if (items != null) {
                    list = items.getValue();
                }
                else {
                    list = null;
                }
            }
            else {
                list = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData<Boolean> loading;
                if (mModel != null) {
                    loading = mModel.loading;
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    isLoading = loading.getValue();
                }
                else {
                    isLoading = null;
                }
            }
            else {
                isLoading = null;
            }
        }
        else {
            isLoading = null;
            list = null;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // A missing model or an unset list reaches showValidationErrors as null.
            ValidationBindings.showValidationErrors(this.rootLayout, list);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, isLoading, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Exactly 0x20, which both 0x31 and 0x32 contain, so one bit refreshes the list and
            // the overlay.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 goes through onChangeListFlag and slot 1 is handled inline. Either needs field id
        // 0, and other slots return false.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            if (n2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        final int n3 = this.onChangeListFlag(n2) ? 1 : 0;
        return n3 != 0;
    }

    @Override
    public final void setModel(final TransactionListViewModel mModel) {
        this.mModel = mModel;
        synchronized (this) {
            // 0x10 makes the next pass re-register both slots against the new model.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
