/*
 * Shows one CreateExpenseResponse. setTransaction stores it and sets 0x1, and executeBindings
 * reads all its fields at once, formats the transaction and notify dates, and writes nine texts
 * and three row visibilities. No LiveData or observable is registered, so the views refresh only
 * through setTransaction or invalidateAll. The final block fixes what each view shows: for
 * example, amountText receives the masked card number and statusText the amount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.model.cards.transaction.response.CreateExpenseResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Binds one CreateExpenseResponse. The flags are 0x1 for the transaction and 0x2 for a full rebind.
 * The branch bits are 0x4/0x8 for a non-zero batch id, 0x10/0x20 for process state 1, 0x40/0x80
 * for present points and 0x100/0x200 for a present batch id.
 */
public final class TransactionDetailBinding8 extends WalletButtonBinding2 {
    /**
     * Maps one view id to slot 13, the WalletButton passed to the superclass; slots 0 to 12 are
     * found by tag.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags;
    public final WalletLabelLayout birthLayout;
    public final WalletLabelLayout detailsLayout;
    public final WalletLabelLayout footerLayout;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView footerText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView typeText;
    public final TextView valueText;

    static {
        viewIndexes.put(2131297065, 13);
    }

    public TransactionDetailBinding8(DataBindingComponent bindingComponent, final View root) {
        // Allocates 14 slots: 0 is the root FrameLayout, 1 to 12 are the rows and texts, and 13 is
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    private TransactionDetailBinding8(DataBindingComponent component, final View root, Object[] bindings) {
        super(component, root, (WalletButton) bindings[13]);
        // Set to all bits, then replaced by 0x2 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.birthLayout = (WalletLabelLayout) bindings[10];
        this.birthLayout.setTag(null);
        this.valueText = (TextView) bindings[11];
        this.valueText.setTag(null);
        this.dateText = (TextView) bindings[12];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.detailsLayout = (WalletLabelLayout) bindings[6];
        this.detailsLayout.setTag(null);
        this.noteText = (TextView) bindings[7];
        this.noteText.setTag(null);
        this.footerLayout = (WalletLabelLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because both the read mask and the write mask in executeBindings
            // are 0x3, so this bit alone refreshes every view.
            dirtyFlags = 0x2;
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
    public final void setTransaction(CreateExpenseResponse transaction) {
        this.mTransaction = transaction;

        synchronized (this) {
            // 0x1 makes the next pass re-read every field of the new transaction; with a null
            // transaction every text receives null.
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;

        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final CreateExpenseResponse transactionLocal = this.mTransaction;
        // All values are derived together because every view is written in the same final block
        // under this mask.
        long transactionFlags = dirtyFlagsLocal & 0x3L;
        String value;
        Integer batchId;
        boolean hasBatchId;
        String trxDateText;
        String notifyDateText;
        String totPntText;
        int processStateVisibility;
        int totPntVisibility;
        String subtitle;
        BigDecimal amt;
        String merchantDesc;
        String cardNo;
        String batchIdText;

        if (transactionFlags != 0) {
            BigDecimal totPnt;
            Integer processState;
            Date notifyDate;
            Date trxDate;
            if (transactionLocal != null) {
                value = transactionLocal.getNotifyType();
                // The installment count is held in batchId and drives the details row and
                // noteText.
                batchId = transactionLocal.getInstallmentCount();
                subtitle = transactionLocal.getExpenseName();
                totPnt = transactionLocal.getWorldPoint();
                amt = transactionLocal.getAmount();
                processState = transactionLocal.getNotifyStatus();
                trxDate = transactionLocal.getTrxDate();
                merchantDesc = transactionLocal.getTrxDescription();
                cardNo = transactionLocal.getMaskedCardNo();
                notifyDate = transactionLocal.getNotifyDate();
            } else {
                notifyDate = null;
                value = null;
                batchId = null;
                trxDate = null;
                subtitle = null;
                totPnt = null;
                amt = null;
                processState = null;
                merchantDesc = null;
                cardNo = null;
            }
            // Example: an installment count of 3 gives batchIdText "3" and hasBatchId true; null
            // gives null text and false.
            batchIdText = batchId != null ? batchId.toString() : null;
            hasBatchId = batchId != null;
            boolean hasTotPnt = totPnt != null;
            // safeUnbox turns a null status into 0, so a missing status counts as not 1.
            int processStateValue = safeUnbox(processState);
            DateFormatType dateFormat = DateFormatType.ddMMyyyyDelimiterWithSlash;
            // The transaction date (shown in typeText) and the notify date (dateText) share one
            // DateFormatType.
            trxDateText = dateFormat.format(trxDate);
            notifyDateText = dateFormat.format(notifyDate);
            if (transactionFlags != 0) {
                if (hasBatchId) {
                    dirtyFlagsLocal |= 0x200L;
                } else {
                    dirtyFlagsLocal |= 0x100L;
                }
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= hasTotPnt ? 0x80L : 0x40L;
            }
            // BigDecimal.toString keeps the scale, so 12.50 points display as "12.50";
            // footerLayout shows whenever points exist, zero included.
            totPntText = totPnt != null ? totPnt.toString() : null;
            totPntVisibility = hasTotPnt ? View.VISIBLE : View.GONE;
            // birthLayout is visible only for notify status 1; any other value, or a null status,
            // hides it.
            boolean processStateIsOne = processStateValue == 1;
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= processStateIsOne ? 0x20L : 0x10L;
            }
            processStateVisibility = processStateIsOne ? View.VISIBLE : View.GONE;
        } else {
            notifyDateText = null;
            value = null;
            batchId = null;
            trxDateText = null;
            totPntVisibility = 0;
            processStateVisibility = 0;
            totPntText = null;
            hasBatchId = false;
            subtitle = null;
            amt = null;
            merchantDesc = null;
            cardNo = null;
            batchIdText = null;
        }
        boolean batchIdNonZero;
        // The zero test runs only when bit 0x200 shows a count is present; for example, a count of
        // 0 hides the details row and a count of 3 shows it.
        if ((dirtyFlagsLocal & 0x200L) != 0 && safeUnbox(batchId) != 0) {
            batchIdNonZero = true;
        } else {
            batchIdNonZero = false;
        }
        long batchIdFlags = dirtyFlagsLocal & 0x3L;
        int detailVisibility;
        if (batchIdFlags != 0) {
            // Without a count the row is hidden, so detailVisibility is GONE for null as well as
            // for zero.
            if (!hasBatchId) {
                batchIdNonZero = false;
            }
            if (batchIdFlags != 0) {
                dirtyFlagsLocal |= batchIdNonZero ? 0x8L : 0x4L;
            }
            detailVisibility = batchIdNonZero ? View.VISIBLE : View.GONE;
        } else {
            // This zero, like the fallback visibilities above, is never applied, because the write
            // block below tests the same 0x3 mask.
            detailVisibility = 0;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.subtitleText, subtitle);
            this.birthLayout.setVisibility(processStateVisibility);
            TextViewBindings.setTextIfChanged(this.valueText, value);
            TextViewBindings.setTextIfChanged(this.dateText, notifyDateText);
            TextViewBindings.setTextIfChanged(this.amountText, cardNo);
            // The amount reaches statusText through the shared amount adapter, with both extra
            // arguments null.
            AmountBindingAdapter.bindAmount(this.statusText, amt, null, null);
            TextViewBindings.setTextIfChanged(this.typeText, trxDateText);
            TextViewBindings.setTextIfChanged(this.nameText, merchantDesc);
            this.detailsLayout.setVisibility(detailVisibility);
            TextViewBindings.setTextIfChanged(this.noteText, batchIdText);
            this.footerLayout.setVisibility(totPntVisibility);
            TextViewBindings.setTextIfChanged(this.footerText, totPntText);
        }
    }
}
