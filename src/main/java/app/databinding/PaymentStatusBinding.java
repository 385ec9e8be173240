/*
 * Concrete binding that finds its views from a root, hands them to WalletButtonsBinding and binds
 * a card details view model onto the root frame layout. The private constructor casts the mapped
 * slots, tags the root and forces a first full rebind. After that, setModel and the LiveData
 * callbacks set dirty bits. executeBindings turns those bits into validation errors from the
 * message-queue items and a loading overlay from the loading LiveData, both shown on rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.viewmodel3.BaseViewModel2;
import carddetails.CardDetailsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

public final class PaymentStatusBinding extends WalletButtonsBinding {
    /**
     * mapBindings places each view whose id matches a key into the slot given by its value, 1
     * through 8. Slot 0 is read as the root layout.
     */
    public static final SparseIntArray viewIdToIndex;

    public final FrameLayout rootLayout;
    // Bit 0: items changed, bit 1: loading changed, bit 2: model changed, bit 3: full rebind.
    public long dirtyFlags = -1;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131296506, 1);
        viewIdToIndex.put(2131296458, 2);
        viewIdToIndex.put(2131296503, 3);
        viewIdToIndex.put(2131296501, 4);
        viewIdToIndex.put(2131296502, 5);
        viewIdToIndex.put(2131296504, 6);
        viewIdToIndex.put(2131296451, 7);
        viewIdToIndex.put(2131296478, 8);
    }

    public PaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton)bindings[7], (TextView)bindings[2], (WalletButton)bindings[4], (WalletButton)bindings[5], (LinearLayout)bindings[3], (WalletButton)bindings[6], (WalletButton)bindings[8]);
        this.rootLayout = (FrameLayout)bindings[0];
        // setRootTag stores this binding on the root so it can be looked up from the view.
        // invalidateAll comes last so that the first rebind sees every field assigned.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setModel(@Nullable CardDetailsViewModel Model) {
        this.model = Model;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the items LiveData and case 1 is the loading LiveData, as registered in
        // executeBindings. Only fieldId 0 sets a bit, and a true result makes the base class queue
        // a rebind.
        switch(localFieldId) {
        case 0:
            LiveData state = (LiveData)object;
            return this.onChangeState(fieldId);
        case 1:
            LiveData state1 = (LiveData)object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }

            return changed;
        default:
            return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        List<BindingItem> items = null;
        long dirtyFlags = 0L;
        LiveData<Boolean> state1 = null;
        Boolean loading = null;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so changes that land during the view
            // updates set new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel2 model = this.model;

        if ((dirtyFlags & 15L) != 0L) {
            LiveData<List<BindingItem>> state = null;
            // For example, after the constructor's invalidateAll the flags are 8. Both 8 & 13 and
            // 8 & 14 equal 8, so both LiveData are registered and read. A null model registers
            // null, which removes an earlier observer.
            if ((dirtyFlags & 13L) != 0L) {
                if (model != null) {
                    state = model.messageQueue.items;
                }

                super.updateLiveDataRegistration(0, state);
                if (state != null) {
                    items = state.getValue();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (model != null) {
                    state1 = model.loading;
                }

                super.updateLiveDataRegistration(1, state1);
                if (state1 != null) {
                    loading = state1.getValue();
                }
            }
        }

        // items and loading stay null when the model or its LiveData is null, and that null is
        // passed on unchanged.
        if ((dirtyFlags & 13L) != 0L) {
            ValidationBindings.showValidationErrors(this.rootLayout, items);
        }

        if ((dirtyFlags & 14L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }

    }
}
