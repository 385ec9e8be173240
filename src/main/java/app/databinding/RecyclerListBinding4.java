/*
 * Concrete binding for a list screen backed by an order-submit view model: it observes the model's
 * message list and loading flag as two LiveData slots, feeds the list to the recycler view, sets
 * the empty-text visibility from the list's emptiness and drives a loading overlay on the root
 * layout. Each trigger sets its own bit in mDirtyFlags, and executeBindings refreshes only the
 * parts whose bits are set, so a loading change does not rebind the list and a list change does
 * not touch the overlay.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.livedata.ListLiveData;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.ordering.OrderSubmitViewModel;
import binding.RecyclerViewBinder;

public final class RecyclerListBinding4 extends RecyclerListBinding3 {

    public long mDirtyFlags;

    /**
     * Does not call invalidateAll, so mDirtyFlags starts at 0 and nothing binds until
     * invalidateAll or setListModel runs.
     */
    public RecyclerListBinding4(View root, AppCompatTextView mboundView3, ConstraintLayout mboundView0, RecyclerView listView, Object bindingComponent) {
        super(root, mboundView3, mboundView0, listView, bindingComponent);
    }

    /**
     * Handles slot 0, the message list: only field id 0 sets bit 0x1, and true lets the base class
     * schedule a rebind.
     */
    public final boolean onListChanged(int Index) {
        if (Index == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelLoading = null;
        OrderSubmitViewModel listModel = this.listModel;
        java.lang.Boolean listModelLoadingGet = null;
        List listModelErrors = null;
        boolean listModelErrorsEmpty = false;
        ListLiveData listModelErrorsLiveData = null;

        // Bits: 0x1 list changed, 0x2 loading changed, 0x4 model set, 0x8 full invalidation; 0xf
        // matches any of them.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8, so the list part reruns on its own change, a new model or
            // invalidation, but not on a loading change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (listModel != null) {
                    // read listModel.errors
                    listModelErrorsLiveData = listModel.submitMessages;
                }
                // With no model this registers null in slot 0, which drops the observer of the
                // previous model's list.
                updateLiveDataRegistration(0, listModelErrorsLiveData);

                if (listModelErrorsLiveData != null) {
                    // read the value of listModel.errors
                    listModelErrors = (List) listModelErrorsLiveData.getValue();
                }

                // A null list, from no model or no value yet, leaves the flag false just as a
                // non-empty list does; only an actual empty list passes true.
                if (listModelErrors != null) {
                    listModelErrorsEmpty = listModelErrors.isEmpty();
                }
            }
            // 0xe = 0x2|0x4|0x8, the loading counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (listModel != null) {
                    // read listModel.loading
                    listModelLoading = listModel.loading;
                }
                updateLiveDataRegistration(1, listModelLoading);

                if (listModelLoading != null) {
                    // read the value of listModel.loading
                    listModelLoadingGet = listModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.emptyText, listModelErrorsEmpty);
            // The list is passed as it is, so the recycler binder receives null when nothing is
            // available.
            RecyclerViewBinder.bind(this.listView, null, listModelErrors, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // listModelLoadingGet is a boxed Boolean and can reach the overlay helper as null.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, listModelLoadingGet, null);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both 0xd and 0xe, so a full invalidation refreshes both the list and the
            // overlay.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 dispatch passes only the field id, because setting the bit does not need
                // the LiveData object.
                return onListChanged(fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CardListViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Loading changes set 0x2, which only the overlay mask 0xe includes.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListModel(@androidx.annotation.Nullable OrderSubmitViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads and re-registers both LiveData
            // objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
