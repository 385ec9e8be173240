/*
 * Keeps the limit-reset form in step with a LimitRequestViewModel, set by setModel, and a
 * SelectionViewModel, set by setCallbacks. Each setter, each observed LiveData change and
 * invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings clears the bits
 * under the lock, re-registers the LiveData it needs and updates only the views whose inputs may
 * have changed. The reset type picks which of three radio buttons is checked and whether
 * dayIndexLayout shows, and edits in the amount field flow back through amountListener into the
 * model's limit LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.CheckedBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.limits.ui.LimitRequestViewModel;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;
import cardlimit.LimitResetType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import viewmodel5.SelectionViewModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Bound views are split between the RadioGroupBinding base (a button, three radio buttons and the
 * warning text) and the fields declared here.
 */
public final class ResetPeriodBinding extends RadioGroupBinding {
    /**
     * Only one id is mapped, to slot 13, the button passed to the base; slots 0 to 12 come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297010, 13);
    }

    /**
     * Slot 0, the root; validation errors and the loading overlay are applied to it.
     */
    public final FrameLayout mboundView0;
    /**
     * Slot 1; visible when the model's enabled flag is true.
     */
    public final WalletLabelLayout mboundView1;
    /**
     * Slot 2; shows the model's accountId.
     */
    public final TextView mboundView2;
    /**
     * Slot 3; visible when enabled is false or null, the reverse of mboundView1.
     */
    public final WalletLabelLayout mboundView3;
    /**
     * Slot 4; shows the model's description.
     */
    public final TextView mboundView4;
    /**
     * Slot 6; carries the "amount" validation key.
     */
    public final WalletLabelLayout mboundView6;
    /**
     * Slot 7; two-way amount input, filled from the limit LiveData and read back by
     * amountListener.
     */
    public final AmountEditText mboundView7;
    /**
     * Slot 11; visible only for RESET_ON_GIVEN_DAYS.
     */
    public final WalletLabelLayout dayIndexLayout;

    /**
     * Slot 5; shows the model's balance.
     */
    public final TextView amountText;

    /**
     * Created once in the constructor and attached to mboundView7 on each full rebind.
     */
    public final androidx.databinding.InverseBindingListener amountListener;

    /**
     * Bits 1, 2, 4, 8 and 16 mark LiveData fields 0 to 4 (reset type, limit, loading, selected
     * item text, messages), 32 marks new callbacks, 64 a new model and 128 a full rebind. Higher
     * bits live only in executeBindings' local copy.
     */
    public long dirtyFlags;

    /**
     * mapBindings returns 14 slots, numbered 0 to 13.
     */
    public ResetPeriodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ResetPeriodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[13],
                (WalletRadioButton) bindings[9],
                (WalletRadioButton) bindings[8],
                (WalletRadioButton) bindings[10],
                (TextView) bindings[12]);
        // Writes the amount typed into the edit text back to the model's limit.
        this.amountListener = new androidx.databinding.InverseBindingListener() {

            // Stores the edit text's current amount in getLimitToSet(); with no model or no
            // LiveData the edit is not kept. The store notifies field 1, which marks bit 2, so the
            // next pass writes the amount back into mboundView7.
            @Override
            public final void onChange() {

                BigDecimal amount = ResetPeriodBinding.this.mboundView7.getValue();
                LimitRequestViewModel model = ResetPeriodBinding.this.limitRequestViewModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData<BigDecimal> amountToSet = model.getLimitToSet();
                    if (amountToSet != null) {
                        amountToSet.setValue(amount);
                    }
                }
            }
        };
        // invalidateAll() at the end of the constructor replaces this with bit 128 alone. Every mask f() tests
        // on the stored flags includes 128, so the first pass binds every view.
        this.dirtyFlags = -1L;
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.warning.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        WalletLabelLayout walletLabelLayout = (WalletLabelLayout) bindings[1];
        this.mboundView1 = walletLabelLayout;
        walletLabelLayout.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        WalletLabelLayout walletLabelLayout2 = (WalletLabelLayout) bindings[3];
        this.mboundView3 = walletLabelLayout2;
        walletLabelLayout2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.mboundView4 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.amountText = textView4;
        textView4.setTag(null);
        WalletLabelLayout walletLabelLayout3 = (WalletLabelLayout) bindings[6];
        this.mboundView6 = walletLabelLayout3;
        walletLabelLayout3.setTag(null);
        AmountEditText amountEditText = (AmountEditText) bindings[7];
        this.mboundView7 = amountEditText;
        amountEditText.setTag(null);
        WalletLabelLayout walletLabelLayout4 = (WalletLabelLayout) bindings[11];
        this.dayIndexLayout = walletLabelLayout4;
        walletLabelLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 64 is in 0xd7, so every model-derived section reruns and re-registers its LiveData from
     * the new model.
     */
    @Override
    public final void setModel(LimitRequestViewModel Model) {
        this.limitRequestViewModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Maps local field ids 0 to 4 to bits 1 to 16; only fieldId 0 counts, and a true result makes
     * the base request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResetMode(fieldId);
            case 1:
                return onChangeAmount(fieldId);
            case 2:
                return onChangeFlag(fieldId);
            case 3:
                return onChangeSummary(fieldId);
            // Field 4, the message queue's items, is handled inline.
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Field 0, the model's resetType, marks bit 1.
     */
    public final boolean onChangeResetMode(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, getLimitToSet(), marks bit 2.
     */
    public final boolean onChangeAmount(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, the model's loading LiveData, marks bit 4.
     */
    public final boolean onChangeFlag(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, the callbacks' getSelectedItemText(), marks bit 8.
     */
    public final boolean onChangeSummary(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 appears only in the 0xa8 warning-text mask, so new callbacks leave every model
     * section untouched.
     */
    @Override
    public final void setCallbacks(SelectionViewModel Callbacks) {
        this.selectionViewModel = Callbacks;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs; bit 128 is in every mask tested below, so no pending change is
     * lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that arrives mid-pass sets
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionViewModel callbacks = this.selectionViewModel;
        LimitRequestViewModel model = this.limitRequestViewModel;
        String summaryText;
        // 0xa8 is 128 + 32 + 8: a full rebind, new callbacks or a change in their selected item
        // text.
        if ((dirtyFlags & 0xa8L) != 0L) {
            androidx.lifecycle.MutableLiveData summary = callbacks != null ? callbacks.getSelectedItemText() : null;
            updateLiveDataRegistration(3, summary);

            // The LiveData value must be a String or null, or the cast throws.
            summaryText = summary != null ? (String) summary.getValue() : null;
        } else {
            summaryText = null;
        }
        int amountVisibility;
        boolean isResetOnGivenDays;
        BigDecimal balance;
        int balanceVisibility;
        List validationItems;
        int selectedDayVisibility;
        boolean isOnRefreshBillDate;
        String description;
        String accountId;
        Boolean flag;
        boolean Daily;
        BigDecimal Amount;
        // 0xd7 joins every model-related bit (1, 2, 4, 16, 64, 128); a callbacks-only change skips
        // this block, and no update below then reads the defaults it leaves.
        if ((0xd7L & dirtyFlags) != 0L) {
            // accountId, description, enabled and balance are plain fields, read only on a new
            // model or a full rebind.
            long modelDirty = dirtyFlags & 0xc0L;
            if (modelDirty != 0L) {
                Boolean accountVisible;
                if (model != null) {
                    accountId = model.accountId;
                    description = model.description;
                    accountVisible = model.enabled;
                    balance = model.balance;
                } else {
                    accountVisible = null;
                    balance = null;
                    accountId = null;
                    description = null;
                }
                boolean showAccount = ViewDataBinding.safeUnbox(accountVisible);
                if (modelDirty != 0L) {
                    dirtyFlags |= showAccount ? 8704L : 4352L;
                }
                // Example: enabled true shows mboundView1 and hides mboundView3; false or null
                // does the reverse.
                balanceVisibility = showAccount ? View.GONE : View.VISIBLE;
                amountVisibility = showAccount ? View.VISIBLE : View.GONE;
            } else {
                amountVisibility = 0;
                balance = null;
                accountId = null;
                description = null;
                balanceVisibility = 0;
            }
            // Example: RESET_ON_END_OF_DAY makes only Daily true, so radioButton2 alone is checked
            // and dayIndexLayout is GONE; a null reset type leaves all three unchecked.
            long resetModeDirty = dirtyFlags & 0xc1L;
            if (resetModeDirty != 0L) {
                androidx.lifecycle.MutableLiveData<LimitResetType> ResetMode = model != null ? model.resetType : null;
                updateLiveDataRegistration(0, ResetMode);

                LimitResetType resetType = ResetMode != null ? ResetMode.getValue() : null;
                isResetOnGivenDays = resetType == LimitResetType.RESET_ON_GIVEN_DAYS;
                isOnRefreshBillDate = resetType == LimitResetType.REFRESH_ON_BILL_DATE;
                Daily = resetType == LimitResetType.RESET_ON_END_OF_DAY;
                if (resetModeDirty != 0L) {
                    dirtyFlags |= isResetOnGivenDays ? 526336L : 263168L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= isOnRefreshBillDate ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= Daily ? 32768L : 16384L;
                }
                selectedDayVisibility = isResetOnGivenDays ? View.VISIBLE : View.GONE;
            } else {
                selectedDayVisibility = 0;
                isOnRefreshBillDate = false;
                isResetOnGivenDays = false;
                Daily = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // Field 1; its value goes to mboundView7 through setAmountAndCurrency below.
                androidx.lifecycle.MutableLiveData<BigDecimal> amountToSet = model != null ? model.getLimitToSet() : null;
                updateLiveDataRegistration(1, amountToSet);

                Amount = amountToSet != null ? amountToSet.getValue() : null;
            } else {
                Amount = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading = model != null ? model.loading : null;
                updateLiveDataRegistration(2, loading);

                flag = loading != null ? loading.getValue() : null;
            } else {
                flag = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> validation = model != null ? model.messageQueue.items : null;
                updateLiveDataRegistration(4, validation);

                validationItems = validation != null ? validation.getValue() : null;
            } else {
                validationItems = null;
            }
        } else {
            Daily = false;
            selectedDayVisibility = 0;
            balanceVisibility = 0;
            amountVisibility = 0;
            validationItems = null;
            flag = null;
            accountId = null;
            isOnRefreshBillDate = false;
            description = null;
            Amount = null;
            balance = null;
            isResetOnGivenDays = false;
        }
        // The three booleans compare one value with distinct constants, so at most one radio
        // button is passed true.
        if ((dirtyFlags & 0xc1L) != 0L) {

            CheckedBindingAdapter.setCheckedIfChanged(this.radioButton1, isOnRefreshBillDate);
            CheckedBindingAdapter.setCheckedIfChanged(this.radioButton2, Daily);
            CheckedBindingAdapter.setCheckedIfChanged(this.radioButton3, isResetOnGivenDays);
            this.dayIndexLayout.setVisibility(selectedDayVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {

            TextViewBindings.setTextIfChanged(this.warning, summaryText);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {

            ValidationBindings.showValidationErrors(this.mboundView0, validationItems);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, flag, null);
        }
        // These views update only on a new model or a full rebind, because changes to the plain
        // fields are not observed.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.mboundView1.setVisibility(amountVisibility);
            BindingAdapters.setLocalizedText(this.mboundView2, accountId);
            this.mboundView3.setVisibility(balanceVisibility);
            BindingAdapters.setLocalizedText(this.mboundView4, description);
            // Balance goes through bindAmount with both extra arguments null.
            AmountBindingAdapter.bindAmount(this.amountText, balance, null, null);
        }
        // Bit 128 is set only by invalidateAll, so the keys, the text watcher and applyZeroMinimum
        // are applied once per full rebind rather than on each change.
        if ((dirtyFlags & 0x80L) != 0L) {

            ValidationBindings.setValidationKey(this.dayIndexLayout, "selectedDayIndex");


            ValidationBindings.setValidationKey(this.mboundView6, "amount");
            TextBindingUtils.bindTextWatcher(this.mboundView7, this.amountListener);
            CommonUtils.applyZeroMinimum(this.mboundView7);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {

            // Runs when the limit changes, including right after amountListener stores a typed
            // value.
            CommonUtils.setAmountAndCurrency(this.mboundView7, Amount, null);
        }
    }
}
