/*
 * Binds a message form to a view model by pushing its errors-list LiveData into the container's
 * validation-error display and its loading LiveData into a loading overlay. It also gives two
 * label layouts fixed validation keys. Setters and LiveData callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the same lock and
 * refreshes just the views whose masks match. Bit 1 is the errors list, 2 the loading flag, 8 a
 * new view model and 16 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.companytype.ContactOpetViewModel;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class MessageFormBinding extends PaymentFormBinding3 {

    /**
     * Keys are view ids that mapBindings looks up; values are the bindings-array slots those views
     * land in (3 to 10), after the tagged views in slots 0 to 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131298120, 3);
        VIEW_IDS.put(2131297068, 4);
        VIEW_IDS.put(2131297067, 5);
        VIEW_IDS.put(2131298629, 6);
        VIEW_IDS.put(2131298234, 7);
        VIEW_IDS.put(2131298224, 8);
        VIEW_IDS.put(2131299080, 9);
        VIEW_IDS.put(2131296627, 10);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final WalletLabelLayout messageInput;

    public MessageFormBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots; the private constructor casts each slot to the view type
        // at that position and clears the tags on the bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private MessageFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[10],
                (TextView) bindings[5],
                (WalletLabelLayout) bindings[4],
                (TextView) bindings[8],
                (WalletLabelLayout) bindings[7],
                (TextView) bindings[6],
                (WalletLabelLayout) bindings[1],
                (EditText) bindings[9]);
        LinearLayout firstLayout = (LinearLayout) bindings[3];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.messageInput = (WalletLabelLayout) bindings[2];
        this.messageInput.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough: 16 alone passes all three masks (25, 26 and
            // 16), so no pending work is lost.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ContactOpetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 passes masks 25 and 26, so both LiveData are re-registered on the new model,
            // but not mask 16, so the validation keys are not set again.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the errors list, 1
        // for loading; any other slot is ignored.
        switch (localFieldId) {
            case 0: {
                MutableLiveData viewModelErrors = (MutableLiveData) object;
                return onErrorsChange(fieldId);
            }
            case 1: {
                MutableLiveData viewModelLoading = (MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 2 reaches only mask 26, so the next pass refreshes the loading
                        // overlay and leaves the errors display alone.
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onErrorsChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 reaches only mask 25, the errors display; returning true makes the binding
                // schedule a pass.
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<BindingItem> viewModelErrorsValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        MutableLiveData<List<BindingItem>> viewModelErrors = null;
        Boolean viewModelLoadingValue = null;
        BaseViewModel2 viewModel = this.mViewModel;

        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // With no view model, null is still registered, which drops the observer on the
                // previous model's LiveData, and null values go to the helpers.
                if (viewModel != null) {
                    viewModelErrors = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(0, viewModelErrors);

                if (viewModelErrors != null) {
                    viewModelErrorsValue = viewModelErrors.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
        }
        // Example: an errors change leaves flags at 1; 1 & 25 is nonzero so the errors are shown,
        // while 1 & 26 and 1 & 16 are zero, so the overlay and keys are untouched.
        if ((dirtyFlags & 25) != 0) {
            ValidationBindings.showValidationErrors(this.container, viewModelErrorsValue);
        }
        if ((dirtyFlags & 26) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, viewModelLoadingValue, null);
        }
        if ((dirtyFlags & 16) != 0) {
            ValidationBindings.setValidationKey(this.messageInput, "messageInput");
            ValidationBindings.setValidationKey(this.thirdLayout, "selectedSubject");
        }
    }
}
