/*
 * Binds one SelectableItem, held in the inherited football field, to a row of text views.
 * setHeader stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock; when either bit is set it
 * reads every item field at once and writes them all to five views. dirtyFlags is the only state
 * shared between threads, so every read or write of it is synchronized.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.SelectableItem;

import io.codevo.wallet.common.util.DateFormatType;

import java.math.BigDecimal;
import java.util.Date;

public final class ActivityItemBinding extends TitleBinding3 {

    /**
     * Maps status_name_text to slot 6 of the seven-slot array that mapBindings returns; no field
     * here reads that slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.status_name_text, 6);
    }

    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView titleText;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first bind.
     */
    public long dirtyFlags = -1L;

    public ActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] result) {
        super(
                bindingComponent,
                root,
                (TextView) result[1]
        );
        // Each mapped view has its tag cleared once it is taken; slot 1 goes to the superclass and
        // slots 2 to 5 go to the fields below.
        teamTitleContainer.setTag(null);
        ((LinearLayout) result[0]).setTag(null);
        amountView = (TextView) result[2];
        amountView.setTag(null);
        dateView = (TextView) result[3];
        dateView.setTag(null);
        titleText = (TextView) result[4];
        titleText.setTag(null);
        statusView = (TextView) result[5];
        statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setHeader that arrives
            // mid-bind sets a fresh bit and causes another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SelectableItem item = football;
        long changed = dirty & 0x3L;
        String currency;
        BigDecimal amount;
        String description;
        BigDecimal balance;
        String title;
        String dateText;
        // After setHeader, dirty 0x1 & 0x3 = 1, so all six values are read from the item; a null
        // item yields null for each of them.
        if (changed != 0L) {
            Date itemDate;
            if (item != null) {
                currency = item.getCurrency();
                itemDate = item.getDate();
                amount = item.getAmount();
                description = item.getDescription();
                balance = item.getBalance();
                title = item.getTitle();
            } else {
                currency = null;
                itemDate = null;
                amount = null;
                description = null;
                title = null;
                balance = null;
            }
            dateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(itemDate);
        } else {
            currency = null;
            dateText = null;
            amount = null;
            description = null;
            title = null;
            balance = null;
        }
        // Views are filled by position, not by name: the title goes to teamTitleContainer, the
        // formatted date to amountView and the description to dateView, while the balance and the
        // amount, each with the item's currency, go to titleText and statusView.
        if (changed != 0L) {
            TextViewBindings.setTextIfChanged(teamTitleContainer, title);
            TextViewBindings.setTextIfChanged(amountView, dateText);
            TextViewBindings.setTextIfChanged(dateView, description);
            AmountBindingAdapter.setAmount(titleText, balance, currency, null);
            AmountBindingAdapter.setAmount(statusView, amount, currency, null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public final void setHeader(SelectableItem variable) {
        this.football = variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
