/*
 * Binds an expense filter form to the ExpenseFilterViewModel in `form`. The form has two date
 * inputs, two amount inputs with labelled layouts, and a text input. Observers on three of the
 * form's LiveData (slots 0 to 2) set bits 0x1, 0x2 and 0x4, and setForm sets 0x8. executeBindings
 * clears the flags under the lock, reads only the values whose bits are set, and writes them into
 * the inputs. Three inverse listeners carry user edits back into the form's LiveData. Bit 0x10
 * comes only from invalidateAll; it is part of every mask and also triggers the one-time wiring of
 * validation keys and text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.ValidationBindings;
import app.cards.viewmodel.ExpenseFilterViewModel;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class DateRangeFilterBinding extends DateAmountBinding {
    /**
     * Bits: 0x1 minAmount, 0x2 groupText, 0x4 maxAmount, 0x8 form, 0x10 full invalidation. The
     * constructor's invalidateAll() call replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1L;
    public final WalletLabelLayout minAmountLayout;
    public final WalletLabelLayout maxAmountLayout;
    public final WalletLabelLayout selectionGroupLayout;

    final public static SparseIntArray VIEW_IDS;
    static {
        // Maps three view ids to slots 9, 10 and 11. The private constructor casts those slots to
        // two DateInputViews and the WalletButton it passes to the superclass.
        VIEW_IDS = new SparseIntArray();
        int i = 9;
        VIEW_IDS.put(2131298613, i);
        int j = 10;
        VIEW_IDS.put(2131297337, j);
        int k = 11;
        VIEW_IDS.put(2131297090, k);
    }

    public DateRangeFilterBinding(DataBindingComponent bindingComponent, View view) {
        // The mapped array has 12 slots: the root ScrollView in slot 0 and the bound and id-mapped
        // views in slots 1 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private DateRangeFilterBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (WalletButton) os[11], (DateInputView) os[10], (WalletLabelLayout) os[2], (AmountEditText) os[6], (AmountEditText) os[4], (DateInputView) os[9], (WalletLabelLayout) os[1], (TextView) os[8]);
        this.startLabel.setTag(null);
        this.startAmount.setTag(null);
        ((ScrollView) os[0]).setTag(null);
        this.minAmountLayout = (WalletLabelLayout) os[3];
        this.minAmountLayout.setTag(null);
        this.maxAmountLayout = (WalletLabelLayout) os[5];
        this.maxAmountLayout.setTag(null);
        this.selectionGroupLayout = (WalletLabelLayout) os[7];
        this.selectionGroupLayout.setTag(null);
        this.endAmount.setTag(null);
        this.endLabel.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reads startAmount's BigDecimal and stores it into a LiveData of form. If form or that
     * LiveData is null, the edit is dropped.
     */
    public final InverseBindingListener minAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BigDecimal value = startAmount.getValue();
            ExpenseFilterViewModel expenseFilterViewModel = form;
            if (expenseFilterViewModel != null) {
                MutableLiveData data = expenseFilterViewModel.getMaxAmount();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };

    /**
     * Reads endAmount's BigDecimal and stores it into a LiveData of form, with the same handling
     * of a null form or LiveData.
     */
    public final InverseBindingListener maxAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BigDecimal value = endAmount.getValue();
            ExpenseFilterViewModel viewModel = form;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getMinAmount();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };

    /**
     * Copies errorText's current text into the form's groupText. Because slot 1 observes that
     * LiveData, the write sets bit 0x2 and is written back on the next pass.
     */
    public final InverseBindingListener dateTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(errorText);
            ExpenseFilterViewModel expenseFilterViewModel = form;
            if (expenseFilterViewModel != null) {
                MutableLiveData data = expenseFilterViewModel.getGroupText();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };

    /**
     * Only field id 0, a change of the LiveData's whole value, marks a bit. Other ids return false
     * and request no rebind.
     */
    public final boolean onChangeFlag1(int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag0(int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock keeps bits set during the pass for the next pass.
            this.dirtyFlags = 0L;
        }
        ExpenseFilterViewModel expenseFilterViewModel = form;
        BigDecimal minAmount;
        String groupText;
        BigDecimal maxAmount;
        // 0x1F covers all five bits. Each read below uses its own bit plus form 0x8 and full 0x10:
        // 0x19 for minAmount, 0x1A for groupText and 0x1C for maxAmount.
        if ((dirtyFlags & 0x1FL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData<BigDecimal> minAmountLive;
                if (expenseFilterViewModel != null) {
                    minAmountLive = expenseFilterViewModel.getMinAmount();
                } else {
                    minAmountLive = null;
                }
                // Registering null when form is null removes the previous observer in that slot.
                // This applies to slots 0, 1 and 2 alike.
                updateLiveDataRegistration(0, minAmountLive);
                if (minAmountLive != null) {
                    minAmount = minAmountLive.getValue();
                } else {
                    minAmount = null;
                }
            } else {
                minAmount = null;
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                MutableLiveData<String> groupTextLive;
                if (expenseFilterViewModel != null) {
                    groupTextLive = expenseFilterViewModel.getGroupText();
                } else {
                    groupTextLive = null;
                }
                updateLiveDataRegistration(1, groupTextLive);
                if (groupTextLive != null) {
                    groupText = groupTextLive.getValue();
                } else {
                    groupText = null;
                }
            } else {
                groupText = null;
            }
            if ((dirtyFlags & 0x1CL) != 0L) {
                MutableLiveData<BigDecimal> maxAmountLive;
                if (expenseFilterViewModel != null) {
                    maxAmountLive = expenseFilterViewModel.getMaxAmount();
                } else {
                    maxAmountLive = null;
                }
                updateLiveDataRegistration(2, maxAmountLive);
                if (maxAmountLive != null) {
                    maxAmount = maxAmountLive.getValue();
                } else {
                    maxAmount = null;
                }
            } else {
                maxAmount = null;
            }
        } else {
            maxAmount = null;
            minAmount = null;
            groupText = null;
        }
        // One-time setup after a full invalidation
        if ((dirtyFlags & 0x10L) != 0L) {
            ValidationBindings.setValidationKey(startLabel, "endDate");
            TextBindingUtils.bindTextWatcher(startAmount, minAmountListener);
            ValidationBindings.setValidationKey(minAmountLayout, "minAmount");
            ValidationBindings.setValidationKey(maxAmountLayout, "maxAmount");
            ValidationBindings.setValidationKey(selectionGroupLayout, "selectionGroupName");
            TextBindingUtils.bindTextWatcher(endAmount, maxAmountListener);
            ValidationBindings.setValidationKey(endLabel, "startDate");
            TextViewBindings.setTextWatcher(errorText, dateTextListener);
        }
        // Each write tests the same mask as its read, so a null default from the else branches is
        // never written into a view.
        if ((dirtyFlags & 0x1CL) != 0L) {
            CommonUtils.setAmountAndCurrency(startAmount, maxAmount, null);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            CommonUtils.setAmountAndCurrency(endAmount, minAmount, null);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            TextViewBindings.setTextIfChanged(errorText, groupText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment: bit 0x10 replaces any pending bits and is part of all three read
            // masks.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observer, int field) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4. Slot 2 is handled inline;
        // unknown indexes return false.
        switch (index) {
            case 0: {
                return onChangeFlag0(field);
            }
            case 1: {
                return onChangeFlag1(field);
            }
            case 2: {
                if (field == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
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
    public final void setForm(ExpenseFilterViewModel form) {
        // Bit 0x8 is in all three read masks. The next pass therefore re-reads each value and
        // moves the three observers onto the new form.
        this.form = form;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
