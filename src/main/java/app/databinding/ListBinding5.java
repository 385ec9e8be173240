/*
 * Connects an action view model to the content layout: message-queue items go to the
 * validation-error helper and the loading state to the overlay helper. The dirty bits are 0x1
 * items, 0x2 loading, 0x10 model and 0x20 full invalidate. The setter, invalidateAll and the
 * LiveData callbacks set these bits under the object lock, and executeBindings consumes them in
 * one pass. The views are handed in ready-made by the caller rather than found through a tag scan.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

import app.viewmodel3.BaseViewModel2;
import app.companytype.InvoiceDetailViewModel;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;

public final class ListBinding5 extends ActionListBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131298226, 1);
        sViewIds.put(2131298021, 2);
        sViewIds.put(2131296629, 3);
        sViewIds.put(2131297031, 4);
        sViewIds.put(2131297032, 5);
    }

    /**
     * Starts at 0, and this constructor schedules nothing, so no binding is pending until
     * invalidateAll or setActionModel sets a bit.
     */
    public long mDirtyFlags;

    public ListBinding5(Object bindingComponent, View root, WalletButton firstButton, WalletButton secondButton,
            TextView titleView, ConstraintLayout contentLayout, RecyclerView listView) {
        super(bindingComponent, root, firstButton, secondButton, titleView, contentLayout, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData and slot 1 the loading LiveData. Only fieldId 0 marks a
        // bit; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionModelItemsState(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeActionModelItemsState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setActionModel(InvoiceDetailViewModel ActionModel) {
        // The setter takes an InvoiceDetailViewModel, but executeBindings reads the field through
        // BaseViewModel2 and uses only messageQueue.items and loading.
        this.actionModel = ActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change during binding queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel2 actionModel = this.actionModel;
        Boolean actionModelLoadingState = null;
        List<BindingItem> actionModelItemsState = null;
        androidx.lifecycle.MutableLiveData<List<BindingItem>> actionModelItemsState1 = null;
        androidx.lifecycle.MutableLiveData<Boolean> actionModelLoadingState1 = null;

        // 0x33 is the union of both groups. 0x31 covers items, model and invalidate; 0x32 covers
        // loading, model and invalidate. Each group re-reads and re-registers its LiveData. For
        // example, a loading callback sets only 0x2, so only the 0x32 group and the overlay update
        // run.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (actionModel != null) {
                        // read actionModel.messageQueue.items
                        actionModelItemsState1 = actionModel.messageQueue.items;
                    }
                    updateLiveDataRegistration(0, actionModelItemsState1);

                    if (actionModelItemsState1 != null) {
                        // read actionModel.messageQueue.items.getValue()
                        actionModelItemsState = actionModelItemsState1.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (actionModel != null) {
                        // read actionModel.loading
                        actionModelLoadingState1 = actionModel.loading;
                    }
                    updateLiveDataRegistration(1, actionModelLoadingState1);

                    if (actionModelLoadingState1 != null) {
                        // read actionModel.loading.getValue()
                        actionModelLoadingState = actionModelLoadingState1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null list is passed here when the model or its items LiveData is null.
            ValidationBindings.showValidationErrors(this.contentLayout, actionModelItemsState);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.contentLayout, actionModelLoadingState, null);
        }
    }
}
