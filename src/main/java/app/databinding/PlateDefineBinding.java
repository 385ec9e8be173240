/*
 * Binds a plate definition form: the view model's loading flag drives the container's loading
 * overlay, and its errors list goes to the validation-error display on priceLayout. On a full
 * refresh, eight layouts get fixed validation keys and two amount fields get a currency string.
 * Setters and LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the matching views. Bit 1 is
 * loading, 2 the errors list, 8 a new view model and 16 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.util2.CommonUtils;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel;

import java.util.List;

public final class PlateDefineBinding extends DefinePlateBinding {

    /**
     * Keys are view ids that mapBindings looks up; values are slots 13 to 19 of the bindings
     * array, after the tagged views in slots 0 to 12.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131298229, 13);
        VIEW_IDS.put(2131298228, 14);
        VIEW_IDS.put(2131298908, 15);
        VIEW_IDS.put(2131298652, 16);
        VIEW_IDS.put(2131298201, 17);
        VIEW_IDS.put(2131297574, 18);
        VIEW_IDS.put(2131296627, 19);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final WalletLabelLayout monthlyLimitInput;
    public final WalletLabelLayout userNameInput;
    public final WalletLabelLayout userSurnameInput;
    public final WalletLabelLayout mobilePhoneInput;
    public final WalletLabelLayout oneTimeLimitInput;

    public PlateDefineBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 20 slots, which the private constructor casts to the view type at each position; a
        // slot holding any other type fails with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private PlateDefineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[19],
                (TextView) bindings[18],
                (WalletLabelLayout) bindings[8],
                (AmountEditText) bindings[12],
                (AmountEditText) bindings[10],
                (LinearLayout) bindings[2],
                (PhoneNumberEditText) bindings[17],
                (TextView) bindings[14],
                (EditText) bindings[13],
                (WalletLabelLayout) bindings[3],
                (WalletLabelLayout) bindings[4],
                (EditText) bindings[16],
                (EditText) bindings[15]);
        // Each setTag(null) clears the layout tag that mapBindings used to locate a bound view.
        this.labelLayout.setTag(null);
        ScrollView rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.monthlyLimitInput = (WalletLabelLayout) bindings[11];
        this.monthlyLimitInput.setTag(null);
        this.userNameInput = (WalletLabelLayout) bindings[5];
        this.userNameInput.setTag(null);
        this.userSurnameInput = (WalletLabelLayout) bindings[6];
        this.userSurnameInput.setTag(null);
        this.mobilePhoneInput = (WalletLabelLayout) bindings[7];
        this.mobilePhoneInput.setTag(null);
        this.oneTimeLimitInput = (WalletLabelLayout) bindings[9];
        this.oneTimeLimitInput.setTag(null);
        this.firstAmountInput.setTag(null);
        this.secondAmountInput.setTag(null);
        this.priceLayout.setTag(null);
        this.quantityLayout.setTag(null);
        this.totalAmountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone passes masks 25, 26 and 16, so the next pass redoes the keys, the currency
            // text and both LiveData reads.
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
    public final void setViewModel(DefinePlateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 refreshes the overlay and the errors from the new model but skips the mask-16
            // block of keys and currency.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the errors LiveData, matching the registration
        // order in executeBindings; other slots are ignored.
        switch (localFieldId) {
            case 0: {
                MutableLiveData viewModelLoading = (MutableLiveData) object;
                return onLoadingChange(fieldId);
            }
            case 1: {
                MutableLiveData viewModelErrors = (MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 2 selects only mask 26, the errors display.
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onLoadingChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 selects only mask 25, so the loading overlay is refreshed and the errors
                // are left alone.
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
            // Snapshot and clear in one locked step, so a change arriving mid-pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<List<BindingItem>> viewModelErrors = null;
        Boolean viewModelLoadingValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        List<BindingItem> viewModelErrorsValue = null;
        BaseViewModel2 viewModel = this.mViewModel;

        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // A null view model registers null, dropping the observer on any previous model's
                // LiveData, and leaves the value null for the overlay helper.
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelErrors = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(1, viewModelErrors);

                if (viewModelErrors != null) {
                    viewModelErrorsValue = viewModelErrors.getValue();
                }
            }
        }
        // The constant keys and currency text are set only on a full refresh, never on a LiveData
        // or view-model change.
        if ((dirtyFlags & 16) != 0) {
            ValidationBindings.setValidationKey(this.labelLayout, "selectedFuelType");
            ValidationBindings.setValidationKey(this.monthlyLimitInput, "monthlyLimitValidation");
            ValidationBindings.setValidationKey(this.userNameInput, "userName");
            ValidationBindings.setValidationKey(this.userSurnameInput, "userSurname");
            ValidationBindings.setValidationKey(this.mobilePhoneInput, "mobilePhoneNumber");
            ValidationBindings.setValidationKey(this.oneTimeLimitInput, "oneTimeLimitValidation");

            // Passes a null amount with the currency string "TL"; what is shown for a null amount
            // is decided by CommonUtils.
            CommonUtils.setAmountAndCurrency(this.firstAmountInput, null, "TL");
            CommonUtils.setAmountAndCurrency(this.secondAmountInput, null, "TL");

            ValidationBindings.setValidationKey(this.quantityLayout, "plateValidation");
            ValidationBindings.setValidationKey(this.totalAmountLayout, "plateNo");
        }
        // Example: loading flips and onLoadingChange leaves flags at 1; 1 & 25 is nonzero so the
        // overlay updates, while 1 & 26 and 1 & 16 are zero, so errors and keys stay.
        if ((dirtyFlags & 25) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, viewModelLoadingValue, null);
        }
        if ((dirtyFlags & 26) != 0) {
            ValidationBindings.showValidationErrors(this.priceLayout, viewModelErrorsValue);
        }
    }
}
