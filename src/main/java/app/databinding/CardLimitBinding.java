/*
 * Binds a card-limit form (two switches, an amount input, labels, a loading overlay and validation
 * errors) to a CardLimitViewModel held as presenter. Each of ten presenter LiveData values is
 * registered in a numbered slot, and a change in slot n reaches onFieldChange, which sets that
 * slot's dirty bit. setPresenter, setClickListener and invalidateAll set their own bits.
 * executeBindings consumes the bits and rebinds only the views whose mask matches. Three inverse
 * listeners carry user edits back the other way: the two switch states and the entered amount are
 * written into presenter LiveData, which then flows back through the same dirty-bit path.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.util2.CommonUtils;
import app.card2.CardLimitViewModel;
import app.support.StaticHelpers;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.text3.TextBindingUtils;
import app.binding2.BindingItem;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.math.BigDecimal;
import java.util.List;

public final class CardLimitBinding extends SwitchButtonBinding {
    /**
     * Maps the view id cardLimitTitleRowHost to slot 12 of the mapBindings array, so that view is
     * found by id rather than by tag; slot 12 is the WalletButton passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout cardLimitContainer;
    public final WalletLabelLayout cardLimitConfirm;
    public final WalletLabelLayout cardLimitTip;
    public final TextView titleText;
    public final TextView amountText;
    public final WalletLabelLayout cardLimitAmount;
    public final AmountEditText cardLimitAmountInput;
    public final TextView confirmHint;
    /**
     * Inverse listeners run view-to-model: each reads the current view state and writes it into a
     * presenter LiveData, and does nothing when the presenter or that LiveData is null.
     */
    public final InverseBindingListener checkedListener;
    public final InverseBindingListener secondCheckedListener;
    public final InverseBindingListener amountListener;
    /**
     * Dirty bits 0x1 to 0x200 mark LiveData slots 0 to 9 as changed (confirm auto limit increase,
     * auto-limit-increase type text, limitEnabled, customer-limit type text, confirmation visible,
     * customer limit visible, limit to set, loading, limit-enter visible, message queue items).
     * 0x400 marks a new click listener, 0x800 a new presenter and 0x1000 a full rebind. Every read
     * and write synchronizes on this binding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLimitTitleRowHost, 12);
    }

    public CardLimitBinding(final DataBindingComponent bindingComponent, final View root) {
        // Thirteen slots: indices 0 to 11 come from tagged views in the layout and index 12 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, CardLimitBinding.sViewsWithIds));
    }

    private CardLimitBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, (WalletSwitchView)bindings[11], (WalletLabelLayout)bindings[8], (WalletButton)bindings[12], (WalletLabelLayout)bindings[4], (WalletSwitchView)bindings[1]);
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Stores the switch state into confirmAutoLimitIncrease; that LiveData change sets
                // dirty bit 0x1, and the next pass calls setChecked with the same value.
                final Boolean isChecked = SwitchBindingAdapters.isSwitchChecked(CardLimitBinding.this.switchEnabled);
                final CardLimitViewModel presenter = CardLimitBinding.this.presenter;
                if (presenter != null) {
                    final MutableLiveData<Boolean> confirmAutoLimitIncrease = presenter.getConfirmAutoLimitIncrease();
                    if (confirmAutoLimitIncrease != null) {
                        confirmAutoLimitIncrease.setValue(isChecked);
                    }
                }
            }
        };
        this.secondCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same round trip for the second switch through presenter.limitEnabled and dirty
                // bit 0x4.
                final Boolean isChecked = SwitchBindingAdapters.isSwitchChecked(CardLimitBinding.this.switchSecond);
                final CardLimitViewModel presenter = CardLimitBinding.this.presenter;
                if (presenter != null) {
                    final MutableLiveData<Boolean> limitEnabled = presenter.limitEnabled;
                    if (limitEnabled != null) {
                        limitEnabled.setValue(isChecked);
                    }
                }
            }
        };
        this.amountListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The input's value is stored unchanged into limitToSet, which marks bit 0x40; the
                // next pass writes it back into the input through setAmountAndCurrency.
                final BigDecimal amount = CardLimitBinding.this.cardLimitAmountInput.getValue();
                final CardLimitViewModel presenter = CardLimitBinding.this.presenter;
                if (presenter != null) {
                    final MutableLiveData<BigDecimal> limitToSet = presenter.getLimitToSet();
                    if (limitToSet != null) {
                        limitToSet.setValue(amount);
                    }
                }
            }
        };
        // -1 marks every bit, but invalidateAll below replaces it with 0x1000 before the first
        // binding pass.
        this.mDirtyFlags = -1L;
        this.switchEnabled.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.switchSecond.setTag(null);
        (this.cardLimitContainer = (FrameLayout)bindings[0]).setTag(null);
        (this.cardLimitConfirm = (WalletLabelLayout)bindings[10]).setTag(null);
        (this.cardLimitTip = (WalletLabelLayout)bindings[2]).setTag(null);
        (this.titleText = (TextView)bindings[3]).setTag(null);
        (this.amountText = (TextView)bindings[5]).setTag(null);
        (this.cardLimitAmount = (WalletLabelLayout)bindings[6]).setTag(null);
        (this.cardLimitAmountInput = (AmountEditText)bindings[7]).setTag(null);
        (this.confirmHint = (TextView)bindings[9]).setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setPresenter(final CardLimitViewModel cardLimitViewModel) {
        // Bit 0x800 lies inside every 0x18xx mask in executeBindings. A new presenter therefore
        // re-registers all ten LiveData slots and rebinds every view, except the switch label
        // (0x1400) and the one-time listeners (0x1000).
        this.presenter = cardLimitViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    /**
     * Each helper below sets one slot's bit only for fieldId 0 and returns whether it did;
     * onFieldChange shows which slot calls which helper. This one serves slot 4, confirmation
     * visible, bit 0x10.
     */
    public final boolean onChangeConfirmVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 0, confirm auto limit increase, bit 0x1.
     */
    public final boolean onChangeSwitchChecked(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 5, customer limit visible, bit 0x20.
     */
    public final boolean onChangeLimitVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 8, limit-enter visible, bit 0x100.
     */
    public final boolean onChangeAmountEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 6, limit to set, bit 0x40.
     */
    public final boolean onChangeAmount(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 2, limitEnabled, bit 0x4.
     */
    public final boolean onChangeSwitchOn(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 7, loading, bit 0x80.
     */
    public final boolean onChangeAmountHint(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 1, auto-limit-increase type text, bit 0x2.
     */
    public final boolean onChangeTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 3, customer-limit type text, bit 0x8.
     */
    public final boolean onChangeAmountVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The pending bits are taken and cleared under the lock, so changes arriving during
            // this pass set fresh bits and cause another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final CardLimitViewModel presenter = this.presenter;
        String cardNumber;
        BigDecimal cardLimit;
        boolean limitEnabled;
        String customerLimitTypeText;
        int confirmVisibility;
        Boolean loading;
        BigDecimal limitToSet;
        int limitEnterVisibility;
        List<BindingItem> list;
        int customerLimitVisibility;
        boolean confirmAutoLimitIncrease;
        String autoLimitIncreaseTypeText;
        // 0x1BFF is every bit except 0x400. When only the click listener changed, no LiveData is
        // read and every local keeps its default.
        if ((mDirtyFlags & 0x1BFFL) != 0L) {
            // cardNumber and cardLimit are plain presenter fields, not LiveData, so they refresh
            // only on a new presenter or a full rebind (0x1800).
            if ((mDirtyFlags & 0x1800L) != 0L && presenter != null) {
                cardNumber = presenter.cardNumber;
                cardLimit = presenter.cardLimit;
            } else {
                cardNumber = null;
                cardLimit = null;
            }
            // Each block below uses a mask of 0x1800 plus its slot's bit, re-registers that slot
            // even with null, then reads the current value. Example: limitEnabled changes and sets
            // 0x4; only 0x1804 matches among the slot masks, so switchSecond alone is re-checked.
            if ((mDirtyFlags & 0x1801L) != 0L) {
                MutableLiveData<Boolean> confirmData;
                if (presenter != null) {
                    confirmData = presenter.getConfirmAutoLimitIncrease();
                } else {
                    confirmData = null;
                }
                this.updateLiveDataRegistration(0, confirmData);
                // safeUnbox turns a null Boolean into false, so a missing presenter or an unset
                // value leaves the switch unchecked.
                confirmAutoLimitIncrease = ViewDataBinding.safeUnbox(confirmData != null ? confirmData.getValue() : null);
            } else {
                confirmAutoLimitIncrease = false;
            }
            if ((mDirtyFlags & 0x1802L) != 0L) {
                MutableLiveData<String> typeTextData;
                if (presenter != null) {
                    typeTextData = presenter.getSelectedAutoLimitIncreaseTypeText();
                } else {
                    typeTextData = null;
                }
                this.updateLiveDataRegistration(1, typeTextData);
                if (typeTextData != null) {
                    autoLimitIncreaseTypeText = typeTextData.getValue();
                } else {
                    autoLimitIncreaseTypeText = null;
                }
            } else {
                autoLimitIncreaseTypeText = null;
            }
            if ((mDirtyFlags & 0x1804L) != 0L) {
                MutableLiveData<Boolean> limitEnabledData;
                if (presenter != null) {
                    limitEnabledData = presenter.limitEnabled;
                } else {
                    limitEnabledData = null;
                }
                this.updateLiveDataRegistration(2, limitEnabledData);
                limitEnabled = ViewDataBinding.safeUnbox(limitEnabledData != null ? limitEnabledData.getValue() : null);
            } else {
                limitEnabled = false;
            }
            if ((mDirtyFlags & 0x1808L) != 0L) {
                MutableLiveData<String> customerTypeTextData;
                if (presenter != null) {
                    customerTypeTextData = presenter.getSelectedCustomerLimitTypeText();
                } else {
                    customerTypeTextData = null;
                }
                this.updateLiveDataRegistration(3, customerTypeTextData);
                if (customerTypeTextData != null) {
                    customerLimitTypeText = customerTypeTextData.getValue();
                } else {
                    customerLimitTypeText = null;
                }
            } else {
                customerLimitTypeText = null;
            }
            final long confirmDirty = mDirtyFlags & 0x1810L;
            if (confirmDirty != 0L) {
                MutableLiveData<Boolean> confirmVisibleData;
                if (presenter != null) {
                    confirmVisibleData = presenter.getAutoLimitIncreaseConfirmationVisible();
                } else {
                    confirmVisibleData = null;
                }
                this.updateLiveDataRegistration(4, confirmVisibleData);
                // Only true gives VISIBLE; false or null hide the confirm label with GONE.
                final boolean confirmVisible = ViewDataBinding.safeUnbox(confirmVisibleData != null ? confirmVisibleData.getValue() : null);
                if (confirmDirty != 0L) {
                    mDirtyFlags |= (confirmVisible ? 262144L : 131072L);
                }
                if (!confirmVisible) {
                    confirmVisibility = View.GONE;
                } else {
                    confirmVisibility = View.VISIBLE;
                }
            } else {
                // This default of 0 (VISIBLE) never reaches a view, because the setVisibility call
                // further down is gated by the same mask.
                confirmVisibility = 0;
            }
            final long customerLimitDirty = mDirtyFlags & 0x1820L;
            if (customerLimitDirty != 0L) {
                MutableLiveData<Boolean> customerLimitVisibleData;
                if (presenter != null) {
                    customerLimitVisibleData = presenter.getCustomerLimitVisible();
                } else {
                    customerLimitVisibleData = null;
                }
                this.updateLiveDataRegistration(5, customerLimitVisibleData);
                // Here too null counts as false, hiding both labelSecond and cardLimitTip.
                final boolean customerLimitVisible = ViewDataBinding.safeUnbox(customerLimitVisibleData != null ? customerLimitVisibleData.getValue() : null);
                if (customerLimitDirty != 0L) {
                    mDirtyFlags |= (customerLimitVisible ? 16384L : 8192L);
                }
                if (!customerLimitVisible) {
                    customerLimitVisibility = View.GONE;
                } else {
                    customerLimitVisibility = View.VISIBLE;
                }
            } else {
                customerLimitVisibility = 0;
            }
            if ((mDirtyFlags & 0x1840L) != 0L) {
                MutableLiveData<BigDecimal> limitToSetData;
                if (presenter != null) {
                    limitToSetData = presenter.getLimitToSet();
                } else {
                    limitToSetData = null;
                }
                this.updateLiveDataRegistration(6, limitToSetData);
                if (limitToSetData != null) {
                    limitToSet = limitToSetData.getValue();
                } else {
                    limitToSet = null;
                }
            } else {
                limitToSet = null;
            }
            if ((mDirtyFlags & 0x1880L) != 0L) {
                MutableLiveData<Boolean> loadingData;
                if (presenter != null) {
                    loadingData = presenter.loading;
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(7, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            final long limitEnterDirty = mDirtyFlags & 0x1900L;
            if (limitEnterDirty != 0L) {
                MutableLiveData<Boolean> limitEnterVisibleData;
                if (presenter != null) {
                    limitEnterVisibleData = presenter.getLimitEnterVisible();
                } else {
                    limitEnterVisibleData = null;
                }
                this.updateLiveDataRegistration(8, limitEnterVisibleData);
                // Drives the visibility of cardLimitAmount, the label around the amount input.
                final boolean limitTipVisible = ViewDataBinding.safeUnbox(limitEnterVisibleData != null ? limitEnterVisibleData.getValue() : null);
                if (limitEnterDirty != 0L) {
                    mDirtyFlags |= (limitTipVisible ? 65536L : 32768L);
                }
                if (limitTipVisible) {
                    limitEnterVisibility = View.VISIBLE;
                } else {
                    limitEnterVisibility = View.GONE;
                }
            } else {
                limitEnterVisibility = 0;
            }
            if ((mDirtyFlags & 0x1A00L) != 0L) {
                MutableLiveData<List<BindingItem>> errorsData;
                if (presenter != null) {
                    // Reads presenter.messageQueue directly, so with a presenter set, its
                    // messageQueue must be non-null here.
                    errorsData = presenter.messageQueue.items;
                } else {
                    errorsData = null;
                }
                this.updateLiveDataRegistration(9, errorsData);
                if (errorsData != null) {
                    list = errorsData.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            // These defaults reach no view: this branch runs only when 0x400 alone is set, and
            // every apply step below except the 0x1400 one needs another bit.
            customerLimitVisibility = 0;
            limitToSet = null;
            limitEnterVisibility = 0;
            cardNumber = null;
            cardLimit = null;
            confirmAutoLimitIncrease = false;
            autoLimitIncreaseTypeText = null;
            limitEnabled = false;
            customerLimitTypeText = null;
            confirmVisibility = 0;
            list = null;
            loading = null;
        }
        if ((mDirtyFlags & 0x1801L) != 0L) {
            this.switchEnabled.setChecked(confirmAutoLimitIncrease);
        }
        // Listeners and validation keys are attached only on the first binding pass.
        if ((mDirtyFlags & 0x1000L) != 0L) {
            // The existing listeners stay attached across later passes; a new presenter keeps
            // them, and they read the presenter field when they fire.
            SwitchBindingAdapters.bindCheckedChangeListener(this.switchEnabled, this.checkedListener);
            ValidationBindings.setValidationKey(this.labelFirst, "autoIncreaseIndex");
            ValidationBindings.setValidationKey(this.labelSecond, "addressIdxContact");
            SwitchBindingAdapters.bindCheckedChangeListener(this.switchSecond, this.secondCheckedListener);
            ValidationBindings.setValidationKey(this.cardLimitConfirm, "cardLimitConfirm");
            ValidationBindings.setValidationKey(this.cardLimitAmount, "cardLimitAmount");
            // The text watcher triggers amountListener on edits, which pushes the amount into
            // limitToSet.
            TextBindingUtils.bindTextWatcher(this.cardLimitAmountInput, this.amountListener);
            CommonUtils.applyZeroMinimum(this.cardLimitAmountInput);
        }
        if ((mDirtyFlags & 0x1400L) != 0L) {
            // Runs for a new click listener or a full rebind, passing the listener read at the top
            // of this pass, which may be null.
            StaticHelpers.bindSwitchLabel(this.switchEnabled, 2131820814, this.switchEnabled, clickListener);
        }
        if ((mDirtyFlags & 0x1820L) != 0L) {
            // labelSecond and cardLimitTip share the customer-limit visibility.
            this.labelSecond.setVisibility(customerLimitVisibility);
            this.cardLimitTip.setVisibility(customerLimitVisibility);
        }
        if ((mDirtyFlags & 0x1804L) != 0L) {
            this.switchSecond.setChecked(limitEnabled);
        }
        if ((mDirtyFlags & 0x1A00L) != 0L) {
            // Validation errors from the message queue are applied over the whole container; a
            // null list is passed on as is.
            ValidationBindings.showValidationErrors(this.cardLimitContainer, list);
        }
        if ((mDirtyFlags & 0x1880L) != 0L) {
            // A null loading value is handed to the overlay helper unchanged.
            LoadingOverlays.updateLoadingOverlay(this.cardLimitContainer, loading, null);
        }
        if ((mDirtyFlags & 0x1810L) != 0L) {
            this.cardLimitConfirm.setVisibility(confirmVisibility);
        }
        if ((mDirtyFlags & 0x1800L) != 0L) {
            // Title text combines the plain cardLimit and cardNumber presenter fields.
            AmountBindingAdapter.bindAmount(this.titleText, cardLimit, cardNumber, null);
        }
        if ((mDirtyFlags & 0x1808L) != 0L) {
            TextViewBindings.setTextIfChanged(this.amountText, customerLimitTypeText);
        }
        if ((mDirtyFlags & 0x1900L) != 0L) {
            this.cardLimitAmount.setVisibility(limitEnterVisibility);
        }
        if ((mDirtyFlags & 0x1840L) != 0L) {
            // Writes limitToSet back into the input; this is the model-to-view half of the two-way
            // amount binding.
            CommonUtils.setAmountAndCurrency(this.cardLimitAmountInput, limitToSet, null);
        }
        if ((mDirtyFlags & 0x1802L) != 0L) {
            TextViewBindings.setTextIfChanged(this.confirmHint, autoLimitIncreaseTypeText);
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
            // Replaces rather than ORs the bits: 0x1000 alone suffices, since every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeSwitchChecked = false;
        switch (localFieldId) {
            case 0: {
                onChangeSwitchChecked = this.onChangeSwitchChecked(fieldId);
                break;
            }
            case 1: {
                onChangeSwitchChecked = this.onChangeTitle(fieldId);
                break;
            }
            case 2: {
                onChangeSwitchChecked = this.onChangeSwitchOn(fieldId);
                break;
            }
            case 3: {
                onChangeSwitchChecked = this.onChangeAmountVisible(fieldId);
                break;
            }
            case 4: {
                onChangeSwitchChecked = this.onChangeConfirmVisible(fieldId);
                break;
            }
            case 5: {
                onChangeSwitchChecked = this.onChangeLimitVisible(fieldId);
                break;
            }
            case 6: {
                onChangeSwitchChecked = this.onChangeAmount(fieldId);
                break;
            }
            case 7: {
                onChangeSwitchChecked = this.onChangeAmountHint(fieldId);
                break;
            }
            case 8: {
                onChangeSwitchChecked = this.onChangeAmountEnabled(fieldId);
                break;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        onChangeSwitchChecked = true;
                    }
                }
                break;
            }
        }
        return onChangeSwitchChecked;
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        // Bit 0x400 matches only the 0x1400 block, so a new listener rebinds the switch label and
        // skips every LiveData read.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
