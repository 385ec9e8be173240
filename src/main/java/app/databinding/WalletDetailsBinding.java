/*
 * Binds an ExpenseItem to a detail screen showing the group name, notify type and date, expense
 * name, amount, transaction date and description, installment count and world points. setItem sets
 * bit 1 and invalidateAll sets bit 4. When either is set, executeBindings rereads every getter and
 * writes all twelve views at once. Three label layouts are shown or hidden from the item's data,
 * so a changed item can bring rows back or collapse them. No observable fields are registered, so
 * only setItem and invalidateAll trigger a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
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

public final class WalletDetailsBinding extends ButtonBinding4
{
    /**
     * Maps one id-only view to slot 13, which the constructor passes up as the WalletButton.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final WalletLabelLayout firstLabelLayout;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView secondLabel;
    public final TextView amountText;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final WalletLabelLayout secondLabelLayout;
    public final TextView statusText;
    public final WalletLabelLayout thirdLabelLayout;
    public final TextView noteText;
    
    static {
        (viewIds = new SparseIntArray()).put(2131297065, 13);
    }
    
    public WalletDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings returns 14 slots: the root ScrollView is slot 0 and is untagged but kept in
        // no field, and tagged views fill 1 to 12.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, WalletDetailsBinding.viewIds));
    }

    private WalletDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] bindings) {
        super(dataBindingComponent, view, (WalletButton)bindings[13]);
        ((ScrollView)bindings[0]).setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        (this.firstLabelLayout = (WalletLabelLayout)bindings[10]).setTag((Object)null);
        this.firstValue = (TextView)bindings[11];
        this.firstValue.setTag((Object)null);
        this.secondValue = (TextView)bindings[12];
        this.secondValue.setTag((Object)null);
        this.secondLabel = (TextView)bindings[2];
        this.secondLabel.setTag((Object)null);
        this.amountText = (TextView)bindings[3];
        this.amountText.setTag((Object)null);
        this.thirdValue = (TextView)bindings[4];
        this.thirdValue.setTag((Object)null);
        this.fourthValue = (TextView)bindings[5];
        this.fourthValue.setTag((Object)null);
        (this.secondLabelLayout = (WalletLabelLayout)bindings[6]).setTag((Object)null);
        this.statusText = (TextView)bindings[7];
        this.statusText.setTag((Object)null);
        (this.thirdLabelLayout = (WalletLabelLayout)bindings[8]).setTag((Object)null);
        this.noteText = (TextView)bindings[9];
        this.noteText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExpenseItem item = this.item;
        // Bit 1 (new item) or bit 4 (invalidateAll) means everything is reread; with neither set,
        // the pass changes no view.
        final long itemDirtyFlags = dirtyFlags & 0x5L;
        String notifyType;
        Integer installmentCount;
        int hasInstallmentCount;
        String trxDateText;
        String notifyDateText;
        String worldPointText;
        int firstLabelVisibility;
        int thirdLabelVisibility;
        String groupName;
        BigDecimal amount;
        String trxDescription;
        String expenseName;
        String installmentCountText;
        if (itemDirtyFlags != 0x0L) {
            BigDecimal worldPoint;
            Integer numberOfExpenses;
            Date notifyDate;
            Date trxDate;
            // A null item leaves every value null. That hides all three label layouts, since null
            // counts unbox to 0 and a null worldPoint hides its row.
            if (item != null) {
                notifyType = item.getNotifyType();
                installmentCount = item.getInstallmentCount();
                groupName = item.getGroupName();
                worldPoint = item.getWorldPoint();
                amount = item.getAmount();
                numberOfExpenses = item.getNumberOfExpenses();
                trxDate = item.getTrxDate();
                trxDescription = item.getTrxDescription();
                expenseName = item.getExpenseName();
                notifyDate = item.getNotifyDate();
            }
            else {
                notifyDate = null;
                notifyType = null;
                installmentCount = null;
                trxDate = null;
                groupName = null;
                worldPoint = null;
                amount = null;
                numberOfExpenses = null;
                trxDescription = null;
                expenseName = null;
            }
            // The count is shown as plain digits, e.g. 3 becomes "3"; a null count leaves the text
            // null.
            installmentCountText = (installmentCount != null) ? installmentCount.toString() : null;
            if (installmentCount != null) {
                hasInstallmentCount = 1;
            }
            else {
                hasInstallmentCount = 0;
            }
            int hasWorldPoint;
            if (worldPoint != null) {
                hasWorldPoint = 1;
            }
            else {
                hasWorldPoint = 0;
            }
            // safeUnbox turns a null count into 0, so a missing count behaves like zero.
            final int expenseCount = ViewDataBinding.safeUnbox(numberOfExpenses);
            final DateFormatType ddMMyyyyDelimiterWithSlash = DateFormatType.ddMMyyyyDelimiterWithSlash;
            // Both dates share the day/month/year slash format.
            trxDateText = ddMMyyyyDelimiterWithSlash.format(trxDate);
            notifyDateText = ddMMyyyyDelimiterWithSlash.format(notifyDate);
            // Bit 0x400 marks a non-null installment count within this pass; it is read again
            // below to decide the installments row.
            if (itemDirtyFlags != 0x0L) {
                if (hasInstallmentCount != 0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                dirtyFlags |= (hasWorldPoint != 0) ? 256L : 128L;
            }
            // BigDecimal.toString keeps the scale, so 12.50 is shown as 12.50 rather than 12.5.
            worldPointText = (worldPoint != null) ? worldPoint.toString() : null;
            // The points row shows whenever worldPoint is non-null, even when its value is zero.
            thirdLabelVisibility = (hasWorldPoint != 0) ? View.VISIBLE : View.GONE;
            int singleExpense;
            // Example: exactly 1 expense shows the first label layout; 0, 2 or a null count hides
            // it.
            if (expenseCount == 1) {
                singleExpense = 1;
            }
            else {
                singleExpense = 0;
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                dirtyFlags |= (singleExpense != 0) ? 64L : 32L;
            }
            firstLabelVisibility = (singleExpense != 0) ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholders only: with no dirty bits set, none of these values reach the views.
            notifyDateText = null;
            notifyType = null;
            installmentCount = null;
            trxDateText = null;
            thirdLabelVisibility = 0;
            firstLabelVisibility = 0;
            worldPointText = null;
            hasInstallmentCount = 0;
            groupName = null;
            amount = null;
            trxDescription = null;
            expenseName = null;
            installmentCountText = null;
        }
        int showInstallments;
        // Example: count 3 sets 0x400 and unboxes to 3, so the row shows. Count 0 sets 0x400 but
        // unboxes to 0, and null sets only 0x200; both hide it.
        if ((0x400L & dirtyFlags) != 0x0L && ViewDataBinding.safeUnbox(installmentCount) != 0) {
            showInstallments = 1;
        }
        else {
            showInstallments = 0;
        }
        final long rebindFlags = dirtyFlags & 0x5L;
        int secondLabelVisibility;
        if (rebindFlags != 0x0L) {
            // A null count hides the installments row regardless of the check above.
            if (hasInstallmentCount == 0) {
                showInstallments = 0;
            }
            if (rebindFlags != 0x0L) {
                dirtyFlags |= (showInstallments != 0) ? 16L : 8L;
            }
            secondLabelVisibility = (showInstallments != 0) ? View.VISIBLE : View.GONE;
        }
        else {
            secondLabelVisibility = 0;
        }
        // All twelve views are written in one block, so every getter's current value is applied on
        // each pass.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleText, groupName);
            this.firstLabelLayout.setVisibility(firstLabelVisibility);
            TextViewBindings.setTextIfChanged(this.firstValue, notifyType);
            TextViewBindings.setTextIfChanged(this.secondValue, notifyDateText);
            TextViewBindings.setTextIfChanged(this.secondLabel, expenseName);
            AmountBindingAdapter.setAmount(this.amountText, amount, null, null);
            TextViewBindings.setTextIfChanged(this.thirdValue, trxDateText);
            TextViewBindings.setTextIfChanged(this.fourthValue, trxDescription);
            // secondLabelLayout's visibility follows the installment count, and thirdLabelLayout's
            // follows worldPoint.
            this.secondLabelLayout.setVisibility(secondLabelVisibility);
            TextViewBindings.setTextIfChanged(this.statusText, installmentCountText);
            this.thirdLabelLayout.setVisibility(thirdLabelVisibility);
            TextViewBindings.setTextIfChanged(this.noteText, worldPointText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops other bits but loses nothing, since 4 alone passes the 0x5 mask.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
    
    @Override
    public final void setItem(final ExpenseItem item) {
        // Stores the item before marking bit 1 so the scheduled pass reads the new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
