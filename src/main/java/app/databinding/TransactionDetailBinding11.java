/*
 * Shows one ReceiptTransaction in a detail row: titleView gets the amount with its currency,
 * subtitleView the transaction type, amountView the formatted process date and dateView the
 * description. setItem stores the transaction and requests a pass. executeBindings reads every
 * field from it and writes them all together, hiding amountView when there is no date. No
 * observable is watched, so value changes inside the transaction are not picked up by themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Date;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.ReceiptTransaction;
import io.codevo.wallet.common.util.DateFormatType;

/**
 * Binds one ReceiptTransaction. setItem sets bit 1 and invalidateAll() sets bit 2, so mask 3 re-applies every
 * view after either one.
 */
public final class TransactionDetailBinding11 extends ItemDetailBinding {

    /**
     * Assigns slots 5 to 7 to three views found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298525, 5);
        sViewsWithIds.put(2131296848, 6);
        sViewsWithIds.put(2131297191, 7);
    }
    /**
     * Read and written only under this object's lock; the pass copies and zeroes it in one step.
     */
    public long mDirtyFlags;

    public TransactionDetailBinding11(Object component, View root, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout) {
        super(component, root, textView, textView2, textView3, textView4, linearLayout);
    }

    @Override
    public final void executeBindings() {
        String description;
        BigDecimal amount;
        String txnType;
        String currency;
        String formattedDate;
        int visibility = 0;
        Date date = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the pass works with one transaction even if setItem runs meanwhile.
        ReceiptTransaction tram = this.item;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves every value null, and with no date amountView is hidden.
            if (tram != null) {
                currency = tram.getCurrency();
                txnType = tram.getTxnType();
                date = tram.getProcessDate();
                BigDecimal bigDecimal = tram.getAmount();
                description = tram.getDescription();
                amount = bigDecimal;
            } else {
                currency = null;
                txnType = null;
                amount = null;
                description = null;
            }
            boolean noDate = date == null;
            formattedDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= noDate ? 8 : 4;
            }
            if (noDate) {
                // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE, so a transaction
                // without a process date hides amountView.
                visibility = 8;
            }
        } else {
            // These nulls are never written to views, because the view block below is guarded by
            // the same mask; they only satisfy Java's definite-assignment rule.
            currency = null;
            txnType = null;
            formattedDate = null;
            description = null;
            amount = null;
        }
        // All five writes share mask 3, so any pass after setItem or invalidateAll() rewrites
        // every view, even fields that did not change.
        if ((dirtyFlags & 3) != 0) {
            AmountBindingAdapter.setAmount(this.titleView, amount, currency, Boolean.valueOf(true));
            TextViewBindings.setTextIfChanged(this.subtitleView, txnType);
            TextViewBindings.setTextIfChanged(this.amountView, formattedDate);
            this.amountView.setVisibility(visibility);
            TextViewBindings.setTextIfChanged(this.dateView, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed; bit 2 is in mask 3, so the next pass rewrites every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int localFieldObject) {
        // No observed slots exist, so every call returns false.
        return false;
    }

    @Override
    public final void setItem(ReceiptTransaction item) {
        this.item = item;
        synchronized (this) {
            // Example: setItem on a clean binding makes the mask 1; 1 & 3 = 1, so the next pass
            // re-reads the transaction.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
}
