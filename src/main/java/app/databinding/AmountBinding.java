/*
 * Binds one expense statement row to its views. setViewModel stores an ExpenseItem, sets bit 0 and
 * asks for a rebind, and executeBindings later turns that item into texts and row visibility. The
 * item is read only when bit 0 or the full-rebind bit is set. Every view write uses that same
 * mask, so a pass with neither bit changes nothing. Three label rows are shown or hidden by their
 * values: the date row by the notify status, the note row by the installment count and the type
 * row by the world point.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.ExpenseItem;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;

public final class AmountBinding extends ButtonItemBinding {
    /**
     * Maps a view id to a slot in the array that mapBindings fills; its one entry goes to slot 13,
     * which the constructor passes up as the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final WalletLabelLayout dateLayout;
    public final TextView amountText;
    public final TextView currencyText;
    public final TextView dateText;
    public final TextView balanceText;
    public final TextView numberText;
    public final TextView noteText;
    public final WalletLabelLayout noteLayout;
    public final TextView typeText;
    public final WalletLabelLayout typeLayout;
    public final TextView remarkText;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks the field again and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpenseItem viewModel = this.viewModel;
        // Non-zero for a new item or a full rebind; the view writes at the end test this same
        // mask.
        long viewModelFlags = dirtyFlags & 3L;
        String notifyType;
        Integer installmentCount;
        int hasInstallmentCount;
        String trxDateText;
        String notifyDateText;
        String worldPointText;
        int dateLayoutVisibility;
        int typeLayoutVisibility;
        String groupName;
        BigDecimal amount;
        String trxDescription;
        String expenseName;
        String installmentCountText;
        if (viewModelFlags != 0L) {
            BigDecimal worldPoint;
            Integer notifyStatus;
            Date notifyDate;
            Date trxDate;
            // A null item clears every value, so every text view is emptied and all three label
            // rows end up hidden by the rules below.
            if (viewModel != null) {
                notifyType = viewModel.getNotifyType();
                installmentCount = viewModel.getInstallmentCount();
                groupName = viewModel.getGroupName();
                worldPoint = viewModel.getWorldPoint();
                amount = viewModel.getAmount();
                notifyStatus = viewModel.getNotifyStatus();
                trxDate = viewModel.getTrxDate();
                trxDescription = viewModel.getTrxDescription();
                expenseName = viewModel.getExpenseName();
                notifyDate = viewModel.getNotifyDate();
            } else {
                notifyDate = null;
                notifyType = null;
                installmentCount = null;
                trxDate = null;
                groupName = null;
                worldPoint = null;
                amount = null;
                notifyStatus = null;
                trxDescription = null;
                expenseName = null;
            }
            installmentCountText = installmentCount != null ? installmentCount.toString() : null;
            if (installmentCount != null) {
                hasInstallmentCount = 1;
            } else {
                hasInstallmentCount = 0;
            }
            int hasWorldPoint;
            if (worldPoint != null) {
                hasWorldPoint = 1;
            } else {
                hasWorldPoint = 0;
            }
            // safeUnbox turns a null status into 0, so a missing status hides the date row just
            // like any value other than 1.
            int notifyStatusValue = ViewDataBinding.safeUnbox(notifyStatus);
            DateFormatType ddMMyyyyDelimiterWithSlash = DateFormatType.ddMMyyyyDelimiterWithSlash;
            trxDateText = ddMMyyyyDelimiterWithSlash.format(trxDate);
            notifyDateText = ddMMyyyyDelimiterWithSlash.format(notifyDate);
            // The bits ORed into the local copy from here on only record which branch was taken
            // and never reach the field; 0x200 is the only one read again, by the note-row test.
            if (viewModelFlags != 0L) {
                if (hasInstallmentCount != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasWorldPoint != 0 ? 128L : 64L;
            }
            // For example, a world point of 150 gives the text "150" and a visible type row; a
            // null world point gives no text and a hidden row.
            worldPointText = worldPoint != null ? worldPoint.toString() : null;
            typeLayoutVisibility = hasWorldPoint != 0 ? View.VISIBLE : View.GONE;
            int statusIsOne;
            // The date row is visible only when the status is exactly 1; a status of 0, 2 or null
            // hides it.
            if (notifyStatusValue == 1) {
                statusIsOne = 1;
            } else {
                statusIsOne = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= statusIsOne != 0 ? 32L : 16L;
            }
            dateLayoutVisibility = statusIsOne != 0 ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders for a pass that did not re-read the item; they are never applied,
            // because the view writes below are gated by the same mask.
            notifyDateText = null;
            notifyType = null;
            installmentCount = null;
            trxDateText = null;
            typeLayoutVisibility = 0;
            dateLayoutVisibility = 0;
            worldPointText = null;
            hasInstallmentCount = 0;
            groupName = null;
            amount = null;
            trxDescription = null;
            expenseName = null;
            installmentCountText = null;
        }
        // The note row is shown only for a present, non-zero installment count.
        int showNote;
        // Worked cases: a count of 3 sets 0x200 above and unboxes to 3, so noteLayout shows and
        // typeText reads "3". A count of 0 still sets 0x200 but fails the non-zero test, so
        // typeText reads "0" while noteLayout is hidden.
        if ((0x200L & dirtyFlags) != 0L && ViewDataBinding.safeUnbox(installmentCount) != 0) {
            showNote = 1;
        } else {
            showNote = 0;
        }
        long noteFlags = dirtyFlags & 3L;
        int noteLayoutVisibility;
        if (noteFlags != 0L) {
            if (hasInstallmentCount == 0) {
                showNote = 0;
            }
            if (noteFlags != 0L) {
                dirtyFlags |= showNote != 0 ? 8L : 4L;
            }
            noteLayoutVisibility = showNote != 0 ? View.VISIBLE : View.GONE;
        } else {
            noteLayoutVisibility = 0;
        }
        // Each view gets the value named here, whatever its name suggests: amountText the notify
        // type, currencyText the notify date, dateText the expense name, balanceText the amount,
        // numberText the transaction date, noteText the description and typeText the installment
        // count.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, groupName);
            this.dateLayout.setVisibility(dateLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.amountText, notifyType);
            TextViewBindings.setTextIfChanged(this.currencyText, notifyDateText);
            TextViewBindings.setTextIfChanged(this.dateText, expenseName);
            AmountBindingAdapter.setAmountText(this.balanceText, amount, null, null);
            TextViewBindings.setTextIfChanged(this.numberText, trxDateText);
            TextViewBindings.setTextIfChanged(this.noteText, trxDescription);
            this.noteLayout.setVisibility(noteLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.typeText, installmentCountText);
            this.typeLayout.setVisibility(typeLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.remarkText, worldPointText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still due.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-rebind bit alone; because executeBindings tests
            // bits 0 and 1 together, this re-reads the item just as setViewModel does.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    public final void setViewModel(ExpenseItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The reference is stored before the bit is set, so the pass that clears this bit
            // reads the new item.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    static {
        sViewsWithIds.put(2131297065, 13);
    }

    public AmountBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree into 14 slots, using the binding tags on bound
        // views and sViewsWithIds for the rest.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
                        AmountBinding.sViewsWithIds));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View view, Object[] tag0) {
        // Slot 0 is the root FrameLayout; each bound view has its tag cleared once it is taken
        // from its slot.
        super(bindingComponent, view, (WalletButton) tag0[13]);
        ((FrameLayout) tag0[0]).setTag(null);
        this.titleText = (TextView) tag0[1];
        this.titleText.setTag(null);
        (this.dateLayout = (WalletLabelLayout) tag0[10]).setTag(null);
        this.amountText = (TextView) tag0[11];
        this.amountText.setTag(null);
        this.currencyText = (TextView) tag0[12];
        this.currencyText.setTag(null);
        this.dateText = (TextView) tag0[2];
        this.dateText.setTag(null);
        this.balanceText = (TextView) tag0[3];
        this.balanceText.setTag(null);
        this.numberText = (TextView) tag0[4];
        this.numberText.setTag(null);
        this.noteText = (TextView) tag0[5];
        this.noteText.setTag(null);
        (this.noteLayout = (WalletLabelLayout) tag0[6]).setTag(null);
        this.typeText = (TextView) tag0[7];
        this.typeText.setTag(null);
        (this.typeLayout = (WalletLabelLayout) tag0[8]).setTag(null);
        this.remarkText = (TextView) tag0[9];
        this.remarkText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
