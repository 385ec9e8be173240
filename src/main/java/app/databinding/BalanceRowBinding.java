/*
 * Binds an advance-point summary onto one balance row: a name, three amounts that share one
 * currency, and two date texts. Setters and invalidateAll set bits in dirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears those bits in one
 * locked step, reads the view model, and writes every text. Bit 1 marks a new view model and bit 2
 * a full invalidation; either one refreshes the whole row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.points.AdvancePointSummary;

import java.math.BigDecimal;

public final class BalanceRowBinding extends StateBinding {

    public final TextView languageName;
    public final TextView valueText;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final TextView subtitleText;
    public final TextView dateText;
    /**
     * The -1 start is replaced by 2 when the constructor calls invalidateAll, so a newly built row
     * always has a pending binding.
     */
    public long dirtyFlags = -1;

    public BalanceRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views: slot 0 is the root LinearLayout and slots 1 to 6 are
        // the six texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private BalanceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.languageName = (TextView) bindings[1];
        this.languageName.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.secondValueText = (TextView) bindings[3];
        this.secondValueText.setTag(null);
        this.thirdValueText = (TextView) bindings[4];
        this.thirdValueText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AdvancePointSummary newViewModel) {
        this.mViewModel = newViewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation (bit 2) is kept when a view
            // model arrives before the next bind.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevDirty;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs after this
            // point marks its bit for the next pass and is not wiped.
            prevDirty = dirtyFlags;
            dirtyFlags = 0;
        }

        AdvancePointSummary viewModel = this.mViewModel;
        BigDecimal rem2 = null;
        BigDecimal tl2 = null;
        String desc = null;
        String type = null;
        BigDecimal total = null;
        String currency = null;
        String expire2 = null;
        long branch3 = prevDirty & 3;
        if (branch3 != 0) {
            // With a null view model all locals stay null, and the row is still written, with
            // those nulls passed to every adapter.
            if (viewModel != null) {
                rem2 = viewModel.getAdvPointAmountRemainingInTL();
                tl2 = viewModel.getAdvPointAmountInTL();
                desc = viewModel.getPackageTypeDesc();
                type = viewModel.getExpireDate();
                total = viewModel.getTotalPointAmountInTL();
                currency = viewModel.getCurrency();
                expire2 = viewModel.getStartDate();
            }
        }

        if (branch3 != 0) {
            TextViewBindings.setTextIfChanged(languageName, desc);
            AmountBindingAdapter.setAmount(valueText, tl2, currency, null);
            AmountBindingAdapter.setAmount(secondValueText, total, currency, null);
            AmountBindingAdapter.setAmount(thirdValueText, rem2, currency, null);
            // The start date goes to subtitleText and the expiry date to dateText, matching the
            // getters read above.
            TextViewBindings.setTextIfChanged(subtitleText, expire2);
            TextViewBindings.setTextIfChanged(dateText, type);
        }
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // No observables are registered, so this never marks the row dirty; only setViewModel and
        // invalidateAll do.
        return false;
    }
}
