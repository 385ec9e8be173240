/*
 * Binds a ReceiptTransaction held in `account` into a read-only detail layout. It shows the amount
 * with its currency, the process date formatted with DateFormatType.ddMMyyyyDelimiterWithSlash,
 * and the description. Sector and point rows are hidden when their values are null. No LiveData is
 * observed: only setAccount (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty. Either
 * bit makes executeBindings re-read every value from the transaction and rewrite every view.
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
import app.statement.ReceiptTransaction;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionDetailBinding10 extends TwoButtonBinding3 {
    public long dirtyFlags = -1L;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final WalletLabelLayout currencyLayout;
    public final WalletLabelLayout sectorLayout;
    public final TextView sectorText;
    public final TextView currencyText;

    final public static SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        int i = 8;
        // Maps two view ids to slots 8 and 9. The constructor passes them to the superclass as two
        // WalletButtons, slot 9 first.
        VIEW_IDS.put(2131296920, i);
        int j = 9;
        VIEW_IDS.put(2131296919, j);
    }

    public TransactionDetailBinding10(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private TransactionDetailBinding10(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (WalletButton) os[9], (WalletButton) os[8]);
        ((ScrollView) os[0]).setTag(null);
        this.amountText = (TextView) os[1];
        this.amountText.setTag(null);
        this.dateText = (TextView) os[2];
        this.dateText.setTag(null);
        this.descriptionText = (TextView) os[3];
        this.descriptionText.setTag(null);
        this.currencyLayout = (WalletLabelLayout) os[6];
        this.currencyLayout.setTag(null);
        this.sectorLayout = (WalletLabelLayout) os[4];
        this.sectorLayout.setTag(null);
        this.sectorText = (TextView) os[5];
        this.sectorText.setTag(null);
        this.currencyText = (TextView) os[7];
        this.currencyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiptTransaction transaction = this.account;
        BigDecimal amount = null;
        // Mask 3 covers setAccount 0x1 and full invalidation 0x2, the only bits this binding sets.
        long d = dirtyFlags & 3L;
        String currency;
        String sectorInformation;
        String description;
        int pointVisibility;
        String pointText;
        String dateString;
        int sectorVisibility;
        if (d != 0L) {
            BigDecimal point;
            Date processDate;
            if (transaction != null) {
                currency = transaction.getCurrency();
                point = transaction.getPoint();
                sectorInformation = transaction.getSectorInformation();
                description = transaction.getDescription();
                processDate = transaction.getProcessDate();
                amount = transaction.getAmount();
            } else {
                amount = null;
                currency = null;
                point = null;
                sectorInformation = null;
                description = null;
                processDate = null;
            }
            // Example: a point of 12.50 gives the text "12.50" and shows currencyLayout, while a
            // null point gives null text and GONE. Sector information works the same way for
            // sectorLayout.
            boolean hasPoint = point != null;
            boolean hasSector = sectorInformation != null;
            dateString = DateFormatType.ddMMyyyyDelimiterWithSlash.format(processDate);
            if (d != 0L) {
                dirtyFlags |= hasPoint ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSector ? 8L : 4L;
            }
            pointText = point != null ? point.toString() : null;
            pointVisibility = hasPoint ? View.VISIBLE : View.GONE;
            sectorVisibility = hasSector ? View.VISIBLE : View.GONE;
        } else {
            dateString = null;
            currency = null;
            pointText = null;
            sectorInformation = null;
            description = null;
            // These defaults are never written, because the writes below use the same mask 3.
            sectorVisibility = 0;
            pointVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            AmountBindingAdapter.setAmount(amountText, amount, currency, Boolean.TRUE);
            TextViewBindings.setTextIfChanged(dateText, dateString);
            TextViewBindings.setTextIfChanged(descriptionText, description);
            sectorLayout.setVisibility(sectorVisibility);
            TextViewBindings.setTextIfChanged(sectorText, sectorInformation);
            currencyLayout.setVisibility(pointVisibility);
            TextViewBindings.setTextIfChanged(currencyText, pointText);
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
            // Plain assignment: bit 0x2 replaces pending bits and falls in mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observer, int field) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void setAccount(ReceiptTransaction item) {
        // Bit 0x1 is in mask 3, so the next pass rewrites every view from the new transaction.
        this.account = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
