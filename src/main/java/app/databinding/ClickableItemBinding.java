/*
 * Binds a card row. A CardDetails supplies the masked PIN and masked card number shown in two text
 * views. A PaymentViewModel supplies a validation message list and a loading flag drawn over the
 * root layout. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. A click on the button reaches onPositionClicked through the ClickListener
 * built in the constructor, which picks one of four service calls from the state view model and
 * enqueues it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

import app.model.card.CardDetails;
import app.binding2.BindingItem;
import app.ui.listeners.ClickListener;
import app.payment2.PaymentViewModel;
import app.payment2.ValidationResultHandler;
import api.services.ServiceManager2;
import app.binding.text.TextViewBindings;
import app.viewmodel3.BaseViewModel2;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

public final class ClickableItemBinding extends WalletActionBinding implements ClickListener.PositionClickCallback
{
    /**
     * Bits: 0x1 validation items LiveData, 0x2 loading LiveData, 0x4 actionViewModel, 0x8
     * stateViewModel, 0x10 full invalidate; the constructor resets it to 0x10 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout itemLayout;
    public final TextView titleView;
    public final ClickListener clickHandler;
    /**
     * Maps one layout view id to slot 4, the ImageView passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public ClickableItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a five-slot array, o[0] to o[4], from the layout and the static id
        // map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, ClickableItemBinding.sViewsWithIds));
    }
    
    private ClickableItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(dataBindingComponent, view, (ImageView)o[4], (WalletButton)o[3], (TextView)o[1]);
        // Clears the tag each bound view carries once the views array has been built.
        super.button.setTag((Object)null);
        super.textView.setTag((Object)null);
        (this.itemLayout = (RelativeLayout)o[0]).setTag((Object)null);
        (this.titleView = (TextView)o[2]).setTag((Object)null);
        this.setRootTag(view);
        // onPositionClicked ignores its position argument, so the value 1 passed here does not
        // change which call is made.
        this.clickHandler = new ClickListener((ClickListener.PositionClickCallback)this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void setStateViewModel(final PaymentViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
        synchronized (this) {
            // 0x8 makes the next executeBindings re-read both the validation items and the loading
            // LiveData from the new model; it does not touch the card text, which needs 0x4 or
            // 0x10.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
    
    /**
     * Handles changes from registration slot 0, the validation items LiveData; only fieldId 0
     * counts and sets bit 0x1.
     */
    public final boolean onChangeFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void onPositionClicked(final int position) {
        final PaymentViewModel stateViewModel = this.stateViewModel;
        if (stateViewModel != null) {
            final boolean isEnabled = stateViewModel.isEnabled;
            final ServiceManager2 serviceManager = stateViewModel.storage;
            // Enabled and checked calls endDebitPin on the fraud service, and enabled and
            // unchecked calls endCcPin on it. Disabled and checked calls endPinDefinition on the
            // payment service, and disabled and unchecked calls it on the risk service. The result
            // goes to enqueue2 with false and a ValidationResultHandler wrapping this same view
            // model; nothing happens while no state view model is set.
            stateViewModel.enqueue2(isEnabled ? (stateViewModel.isChecked.booleanValue() ? serviceManager.getFraudService().endDebitPin() : serviceManager.getFraudService().endCcPin()) : (stateViewModel.isChecked.booleanValue() ? serviceManager.getPaymentService().endPinDefinition() : serviceManager.getRiskService().endPinDefinition()), false, new ValidationResultHandler(stateViewModel));
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared in one locked step, so bits set by another thread
            // during binding survive for the next pass.
            this.mDirtyFlags = 0L;
        }
        final CardDetails actionViewModel = this.actionViewModel;
        final BaseViewModel2 stateViewModel = this.stateViewModel;
        // 0x14 is actionViewModel or full invalidate; only then are the masked strings read and
        // written to the views.
        final long n = 0x14L & dirtyFlags;
        String maskedPin;
        String maskedCardNo;
        if (n != 0x0L && actionViewModel != null) {
            maskedPin = actionViewModel.getMaskedPin();
            maskedCardNo = actionViewModel.getMaskedCardNo();
        }
        else {
            maskedCardNo = null;
            maskedPin = null;
        }
        List value;
        Boolean loadingValue;
        // Example: setStateViewModel alone gives 0x8, so 0x8 & 0x1B is non-zero, both inner
        // branches run, and both the items and loading LiveData are re-registered on the new
        // model.
        if ((0x1BL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> validationItems;
                if (stateViewModel != null) {
                    validationItems = stateViewModel.messageQueue.items;
                }
                else {
                    validationItems = null;
                }
                // Registering slot 0 moves the LiveData observation to the current list, or drops
                // it when null, so later list changes arrive in onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, validationItems);
                if (validationItems != null) {
                    value = validationItems.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading;
                if (stateViewModel != null) {
                    loading = stateViewModel.loading;
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
                else {
                    loadingValue = null;
                }
            }
            else {
                loadingValue = null;
            }
        }
        else {
            loadingValue = null;
            value = null;
        }
        if ((0x10L & dirtyFlags) != 0x0L) {
            // The click listener is attached only on a full invalidate, since it never changes.
            super.button.setOnClickListener(this.clickHandler);
        }
        if (n != 0x0L) {
            BindingAdapters.setLocalizedText(super.textView, maskedPin);
            TextViewBindings.setTextIfChanged(this.titleView, maskedCardNo);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // A null list is passed on when no state view model is set.
            ValidationBindings.showValidationErrors(this.itemLayout, value);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.itemLayout, loadingValue, null);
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
            // Replacing the flags with 0x10 instead of OR-ing is enough, because every test in
            // executeBindings includes 0x10.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // localFieldId 1 is the loading LiveData registered in slot 1, which sets 0x2; any other
        // slot is ignored and returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        return this.onChangeFlag(fieldId);
    }
    
    @Override
    public final void setActionViewModel(final CardDetails actionViewModel) {
        this.actionViewModel = actionViewModel;
        synchronized (this) {
            // 0x4 re-reads only the masked PIN and card number; validation and loading bindings
            // stay untouched.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(182);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296819, 4);
    }
}
