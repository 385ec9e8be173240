/*
 * Binds a limit-editing screen to two models: the LimitEditViewModel in `selection` and the
 * SelectionViewModel in `option`. The screen has three reset-type radio buttons, an amount input,
 * a day-count field, title and subtitle texts, a summary text, and an overlay for errors and
 * loading. Setters and LiveData observers OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the sources whose
 * bits are set, re-registers their observers in slots 0 to 4, and writes only the views those bits
 * affect. Amounts typed into amountInput go back through amountListener into limitToSet. Bit 0x80
 * is included in every mask, so a full invalidation refreshes every view and also runs the
 * one-time wiring of the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.CheckedBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.limits.ui.LimitEditViewModel;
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

public final class AmountLimitBinding2 extends RadioGroupBinding2 {
    /**
     * Maps one view id that has no binding expression to slot 10 of the array that mapBindings
     * returns. The private constructor casts that slot to the WalletButton it hands to the
     * superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 resetType, 0x2 limitToSet, 0x4 loading, 0x8 balance, 0x10 validation errors, 0x20
     * option, 0x40 selection, 0x80 full invalidation. The constructor's invalidateAll() call replaces the
     * initial -1 with 0x80 alone.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WalletLabelLayout amountLayout;
    public final AmountEditText amountInput;
    public final WalletLabelLayout dayCountLayout;

    static {
        VIEW_IDS.put(2131297010, 10);
    }

    public AmountLimitBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an array of 11 slots, using the layout's binding
        // tags and VIEW_IDS. The private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private AmountLimitBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (WalletButton) os[10], (WalletRadioButton) os[6], (WalletRadioButton) os[5], (WalletRadioButton) os[7], (TextView) os[9]);
        // Each bound view's tag is cleared once the view has been taken from the mapped array.
        optionOne.setTag(null);
        optionTwo.setTag(null);
        optionThree.setTag(null);
        summaryText.setTag(null);

        container = (FrameLayout) os[0];
        container.setTag(null);

        titleText = (TextView) os[1];
        titleText.setTag(null);
        subtitleText = (TextView) os[2];
        subtitleText.setTag(null);
        amountLayout = (WalletLabelLayout) os[3];
        amountLayout.setTag(null);
        amountInput = (AmountEditText) os[4];
        amountInput.setTag(null);
        dayCountLayout = (WalletLabelLayout) os[8];
        dayCountLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which does the one-time setup and reads every source.
        invalidateAll();
    }

    @Override
    public final void setSelection(LimitEditViewModel viewModel) {
        // The field is assigned before bit 0x40 is set. 0x40 belongs to every selection mask
        // (0xc1, 0xc2, 0xc4, 0xc0, 0xd0), so the next pass re-reads all of the new view model's
        // values and moves observer slots 0, 1, 2 and 4 onto its LiveData.
        selection = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * This is the inverse side of the amount's two-way binding: it copies the input's BigDecimal
     * into selection's limitToSet. When there is no view model or no LiveData, the edit is
     * dropped. Once slot 1 observes that LiveData, the write sets bit 0x2 and the value is pushed
     * back through setAmountAndCurrency.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BigDecimal value = amountInput.getValue();
            LimitEditViewModel viewModel = selection;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getLimitToSet();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };

    /**
     * Only field id 0, a change of the LiveData's whole value, marks a bit and returns true. Any
     * other id returns false, so no rebind is requested. The other onChangeFlag methods follow the
     * same pattern for their own bits.
     */
    public final boolean onChangeFlag3(int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag1(int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag0(int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag2(int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use. A bit set while
            // this pass runs therefore stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionViewModel selectionViewModel = option;
        LimitEditViewModel limitEditViewModel = selection;
        String balance;
        // 0xa8 is balance 0x8 plus option 0x20 plus full 0x80. The summary text is re-read when
        // the option model is replaced, when its text LiveData fires, or on a full invalidation.
        if ((dirtyFlags & 0xa8L) != 0L) {
            MutableLiveData balanceLive;
            if (selectionViewModel != null) {
                balanceLive = selectionViewModel.getSelectedItemText();
            } else {
                balanceLive = null;
            }
            // Passing null when option is null removes the old slot-3 observer, so a detached
            // model no longer dirties this binding.
            updateLiveDataRegistration(3, balanceLive);
            if (balanceLive != null) {
                balance = (String) balanceLive.getValue();
            } else {
                balance = null;
            }
        } else {
            balance = null;
        }
        boolean givenDays;
        boolean billDate;
        boolean endOfDay;
        int dayVisibility;
        BigDecimal limitToSet;
        Boolean loading;
        BigDecimal maxLimit;
        List<BindingItem> items;
        String accountId;
        int optionThreeVisibility;
        // 0xd7 is the union of every bit that depends on selection: 0x1, 0x2, 0x4, 0x10, 0x40 and
        // 0x80. When none is set, each selection-derived local keeps its default and no view that
        // uses them is written.
        if ((0xd7L & dirtyFlags) != 0L) {
            long limitResetType = dirtyFlags & 0xc1L;
            if (limitResetType != 0L) {
                MutableLiveData<LimitResetType> resetTypeLive;
                if (limitEditViewModel != null) {
                    resetTypeLive = limitEditViewModel.resetType;
                } else {
                    resetTypeLive = null;
                }
                updateLiveDataRegistration(0, resetTypeLive);
                LimitResetType result;
                if (resetTypeLive != null) {
                    result = resetTypeLive.getValue();
                } else {
                    result = null;
                }
                // The three booleans compare against the one reset value, so at most one is true.
                // For example, RESET_ON_GIVEN_DAYS checks optionThree and makes dayCountLayout
                // VISIBLE, while a null value leaves all three unchecked and the layout GONE.
                givenDays = result == LimitResetType.RESET_ON_GIVEN_DAYS;
                billDate = result == LimitResetType.REFRESH_ON_BILL_DATE;
                endOfDay = result == LimitResetType.RESET_ON_END_OF_DAY;
                if (limitResetType != 0L) {
                    dirtyFlags |= givenDays ? 139264L : 69632L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= billDate ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= endOfDay ? 2048L : 1024L;
                }
                if (!givenDays) {
                    dayVisibility = View.GONE;
                } else {
                    dayVisibility = View.VISIBLE;
                }
            } else {
                billDate = false;
                endOfDay = false;
                givenDays = false;
                // These defaults never reach a view: the writes below test the same masks that
                // guard the reads above.
                dayVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                MutableLiveData<BigDecimal> amountLimitToSet;
                if (limitEditViewModel != null) {
                    amountLimitToSet = limitEditViewModel.getLimitToSet();
                } else {
                    amountLimitToSet = null;
                }
                updateLiveDataRegistration(1, amountLimitToSet);
                if (amountLimitToSet != null) {
                    limitToSet = amountLimitToSet.getValue();
                } else {
                    limitToSet = null;
                }
            } else {
                limitToSet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                MutableLiveData<Boolean> loadingState;
                if (limitEditViewModel != null) {
                    loadingState = limitEditViewModel.loading;
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(2, loadingState);
                if (loadingState != null) {
                    loading = loadingState.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // accountId, balance and hasDayCountSelection are plain fields rather than LiveData,
            // so nothing signals their change. They are re-read only when selection is replaced or
            // on a full invalidation.
            long selectionFlags = dirtyFlags & 0xc0L;
            if (selectionFlags != 0L) {
                boolean hasDayCountSelection;
                if (limitEditViewModel != null) {
                    hasDayCountSelection = limitEditViewModel.hasDayCountSelection;
                    maxLimit = limitEditViewModel.balance;
                    accountId = limitEditViewModel.accountId;
                } else {
                    accountId = null;
                    hasDayCountSelection = false;
                    maxLimit = null;
                }
                if (selectionFlags != 0L) {
                    dirtyFlags |= hasDayCountSelection ? 512L : 256L;
                }
                // optionThree is shown only when the view model allows a day count; a null view
                // model hides it.
                if (hasDayCountSelection) {
                    optionThreeVisibility = View.VISIBLE;
                } else {
                    optionThreeVisibility = View.GONE;
                }
            } else {
                accountId = null;
                maxLimit = null;
                optionThreeVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                MutableLiveData<List<BindingItem>> errors;
                if (limitEditViewModel != null) {
                    // The message queue's item list is observed in slot 4, and onFieldChange turns
                    // its changes into bit 0x10.
                    errors = limitEditViewModel.messageQueue.items;
                } else {
                    errors = null;
                }
                updateLiveDataRegistration(4, errors);
                if (errors != null) {
                    items = errors.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
        } else {
            optionThreeVisibility = 0;
            accountId = null;
            items = null;
            billDate = false;
            endOfDay = false;
            givenDays = false;
            limitToSet = null;
            dayVisibility = 0;
            loading = null;
            maxLimit = null;
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            CheckedBindingAdapter.setCheckedIfChanged(optionOne, billDate);
            CheckedBindingAdapter.setCheckedIfChanged(optionTwo, endOfDay);
            CheckedBindingAdapter.setCheckedIfChanged(optionThree, givenDays);
            dayCountLayout.setVisibility(dayVisibility);
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            optionThree.setVisibility(optionThreeVisibility);
            // The title comes from accountId and the subtitle from the view model's balance field.
            // No currency or extra flag is passed to setAmount.
            BindingAdapters.setLocalizedText(titleText, accountId);
            AmountBindingAdapter.setAmount(subtitleText, maxLimit, null, null);
        }
        if ((0xa8L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(summaryText, balance);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            // Errors and loading are both applied to the root container, each under its own mask.
            ValidationBindings.showValidationErrors(container, items);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(container, loading, null);
        }
        // One-time setup after a full invalidation
        if ((0x80L & dirtyFlags) != 0L) {
            ValidationBindings.setValidationKey(amountLayout, "amount");
            TextBindingUtils.bindTextWatcher(amountInput, amountListener);
            CommonUtils.applyZeroMinimum(amountInput);
            ValidationBindings.setValidationKey(dayCountLayout, "selectedDayCount");
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // This runs after the one-time block. On the first pass, the zero minimum and the text
            // watcher are already on amountInput when the initial limit is written.
            CommonUtils.setAmountAndCurrency(amountInput, limitToSet, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR. Any pending bits are replaced by 0x80, which every
            // mask includes, so no update is skipped.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observer, int field) {
        // Slot index maps to dirty bit as follows: 0 reset type 0x1, 1 limitToSet 0x2, 2 loading
        // 0x4, 3 option text 0x8, 4 message items 0x10. Unknown indexes return false.
        switch (index) {
            case 0:
                return onChangeFlag0(field);
            case 1:
                return onChangeFlag1(field);
            case 2:
                return onChangeFlag2(field);
            case 3:
                return onChangeFlag3(field);
            case 4: {
                if (field == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setOption(SelectionViewModel viewModel) {
        // Bit 0x20 appears only in mask 0xa8, so replacing option refreshes only the summary text
        // and its slot-3 observer.
        option = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
}
