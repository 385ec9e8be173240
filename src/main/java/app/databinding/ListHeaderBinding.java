/*
 * Binds a transaction history view model to a list layout. The model's message-queue items drive
 * the validation errors shown on contentLayout, and its loading LiveData drives a loading overlay
 * on the same view. setViewModel and the LiveData change callbacks set bits in dirtyFlags.
 * executeBindings reads and clears those bits, re-registers the LiveData observers and updates
 * only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.companytype.TransactionHistoryViewModel;
import app.viewmodel3.BaseViewModel2;

import java.util.List;

public final class ListHeaderBinding extends ListScreenBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Bit 0: items changed, bit 1: loading changed, bit 2: view model changed, bit 3: full rebind.
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131298451, 1);
        viewIdToIndex.put(2131298456, 2);
        viewIdToIndex.put(2131298454, 3);
        viewIdToIndex.put(2131297433, 4);
        viewIdToIndex.put(2131298226, 5);
        viewIdToIndex.put(2131298021, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 3. Both masks in executeBindings include bit 3, so items
            // and loading are both re-read.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ListHeaderBinding(Object _bindingComponent, View _root, ImageView titleLeftImage, TextView titleText, ConstraintLayout contentLayout, RecyclerView listView) {
        super(_bindingComponent, _root, titleLeftImage, titleText, contentLayout, listView);
    }

    @Override
    public final void setViewModel(TransactionHistoryViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 2 is in both mask 13 and mask 14, so a new model refreshes items and loading
            // together. The property notice goes out before the rebind is queued.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the items LiveData and field 1 is the loading LiveData, matching the ids
        // passed to updateLiveDataRegistration. Returning true makes the base class queue a
        // rebind.
        if (localFieldId == 0) {
            LiveData state = (LiveData) object;
            return onChangeState(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        LiveData state1 = (LiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        List<BindingItem> items = null;
        LiveData<Boolean> state1 = null;
        Boolean loading = null;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views update then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel2 model = this.viewModel;
        if ((dirtyFlags2 & 15) != 0) {
            LiveData<List<BindingItem>> state = null;
            // Mask 13 covers bits 0, 2 and 3. A null model registers null here, which drops any
            // earlier items observer and leaves items null.
            if ((dirtyFlags2 & 13) != 0) {
                if (model != null) {
                    state = model.messageQueue.items;
                }
                updateLiveDataRegistration(0, state);
                if (state != null) {
                    items = state.getValue();
                }
            }
            // Mask 14 covers bits 1, 2 and 3. For example, when only the loading LiveData changes
            // the flags are 2: 2 & 13 is 0 and 2 & 14 is 2, so only the overlay is updated.
            if ((dirtyFlags2 & 14) != 0) {
                if (model != null) {
                    state1 = model.loading;
                }
                updateLiveDataRegistration(1, state1);
                if (state1 != null) {
                    loading = state1.getValue();
                }
            }
        }
        if ((dirtyFlags2 & 13) != 0) {
            ValidationBindings.showValidationErrors(this.contentLayout, items);
        }
        if ((dirtyFlags2 & 14) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.contentLayout, loading, null);
        }
    }
}
