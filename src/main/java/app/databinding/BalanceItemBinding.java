/*
 * Binds one AvailablePointSummary to a row of three text views: the description, the expiry date
 * shown as title, and the amount with its currency shown as subtitle. A 64-bit dirtyFlags word
 * records pending work: setItem sets bit 1 and invalidateAll sets bit 2. executeBindings takes and
 * clears that word under the object lock, then reads item and writes the views. The constructor
 * maps the layout's four views, clears their tags and calls invalidateAll, so the first rebind
 * runs even when no item has been set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.points.AvailablePointSummary;

import java.math.BigDecimal;

public final class BalanceItemBinding extends ContentBaseBinding {
    public final TextView descriptionText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public BalanceItemBinding(DataBindingComponent component, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, slot 1 the
        // description, and slots 2 and 3 the inherited title and subtitle views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private BalanceItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[2], (TextView) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        this.descriptionText = (TextView) views[1];
        this.descriptionText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(AvailablePointSummary value) {
        this.item = value;
        // The bit is OR-ed under the same lock that executeBindings uses to read and clear the
        // word, so a change made during a rebind is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AvailablePointSummary summary = this.item;
        // Bit 1 (item set) and bit 2 (full invalidation) both refresh the row. Right after
        // construction flags is 2, so itemFlags is 2, and a null item blanks all three views.
        long itemFlags = flags & 3L;
        String expiryDate;
        String currency;
        String description;
        BigDecimal amount;
        if (itemFlags != 0L && summary != null) {
            expiryDate = summary.getExpiryDate();
            currency = summary.getCurrency();
            description = summary.getDescription();
            amount = summary.getAvailablePointAmount();
        } else {
            expiryDate = null;
            currency = null;
            description = null;
            amount = null;
        }
        if (itemFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.descriptionText, description);
            TextViewBindings.setTextIfChanged(this.titleView, expiryDate);
            // Amount and currency go to the adapter together; with a null summary or no dirty bit
            // both are null.
            AmountBindingAdapter.setAmount(this.subtitleView, amount, currency, null);
        }
    }
}
