/*
 * Binds an address selection screen to a model's loading flag and message queue. The loading
 * LiveData drives a loading overlay on the root FrameLayout, and the message queue items are shown
 * as validation errors on it. LiveData changes set bits through onFieldChange, while setModel and
 * invalidateAll set their own bits. executeBindings snapshots and clears the bits, then updates
 * only the views whose masks match. The address label's validation key is set only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.viewmodel3.BaseViewModel2;
import viewmodel3.TransactionsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class SelectAddressBinding extends RecyclerButtonBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addressLabel, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
        sViewsWithIds.put(R.id.actionsLayout, 4);
    }
    /**
     * The bits are 0x1 loading (slot 0), 0x2 message queue items (slot 1), 0x4 model and 0x8 full
     * refresh. The initial all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;
    public final WalletLabelLayout addressLabel;

    public SelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Five views in total: slots 0 and 1 are the bound FrameLayout and label, and slots 2 to 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private SelectAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 3 as its RecyclerView, slot 4 as its WalletButton and slot 2 as
        // its TextView.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (WalletButton) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressLabel = (WalletLabelLayout) bindings[1];
        this.addressLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached for slot 0, the loading LiveData. Only field id 0 sets bit 0x1 and returns true,
     * which asks for a rebind.
     */
    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is in masks 0xd and 0xe, so the next pass re-reads both LiveData
                // values and also sets the validation key.
                mDirtyFlags = 0x8L;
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
    public final void setModel(TransactionsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both LiveData masks, so a new model re-registers loading and the
            // message queue items on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1, the message queue items, is handled inline with bit 0x2; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged(fieldId);
            case 1 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a change flagged during the update is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel2 model = this.mModel;
        Boolean modelLoading;
        List<BindingItem> modelMessageQueuePlaceholders;

        // 0xf is any bit; with none set, both values stay null and nothing is applied.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> modelLoading1;
                if (model != null) {
                    modelLoading1 = model.loading;
                } else {
                    modelLoading1 = null;
                }
                // Registering on each pass moves the observer to the current model's LiveData;
                // null drops the earlier one.
                updateLiveDataRegistration(0, modelLoading1);
                if (modelLoading1 != null) {
                    modelLoading = modelLoading1.getValue();
                } else {
                    modelLoading = null;
                }
            } else {
                modelLoading = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> modelMessageQueuePlaceholders1;
                if (model != null) {
                    modelMessageQueuePlaceholders1 = model.messageQueue.items;
                } else {
                    modelMessageQueuePlaceholders1 = null;
                }
                updateLiveDataRegistration(1, modelMessageQueuePlaceholders1);
                if (modelMessageQueuePlaceholders1 != null) {
                    modelMessageQueuePlaceholders = modelMessageQueuePlaceholders1.getValue();
                } else {
                    modelMessageQueuePlaceholders = null;
                }
            } else {
                modelMessageQueuePlaceholders = null;
            }
        } else {
            modelMessageQueuePlaceholders = null;
            modelLoading = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Mask 0xe (items, model, full refresh) pushes the current list, possibly null, to the
            // root as validation errors.
            ValidationBindings.showValidationErrors(this.mboundView0, modelMessageQueuePlaceholders);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Mask 0xd (loading, model, full refresh) updates the overlay with a Boolean that may
            // be null.
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, modelLoading, null);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The key is a constant, so it is set only on a full refresh.
            ValidationBindings.setValidationKey(this.addressLabel, "selectedAddress");
        }
    }
}
