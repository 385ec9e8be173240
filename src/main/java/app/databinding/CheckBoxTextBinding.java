/*
 * Binds a FundInfo's fund name into the label of a checkbox row. A single dirty-flag word records
 * what changed: setCheckItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears that word under the lock, then rewrites the label only when one of those bits was set. No
 * observable fields are tracked, so onFieldChange always reports no change and only the two
 * setters cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.models.info.FundInfo;

import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public final class CheckBoxTextBinding extends CheckBoxItemBinding
{
    /**
     * Maps one view id to slot 2 of the three-entry array that mapBindings fills; the constructor
     * casts that slot to the WalletCheckBox.
     */
    public static final SparseIntArray viewIndexes;

    static {
        (viewIndexes = new SparseIntArray()).put(2131297725, 2);
    }

    public long dirtyFlags;
    
    public CheckBoxTextBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, CheckBoxTextBinding.viewIndexes));
    }
    
    private CheckBoxTextBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (WalletCheckBox)array[2], (TextView)array[1]);
        // Every bit starts set so hasPendingBindings reports work right away; invalidateAll below
        // then narrows the word to 0x2.
        this.dirtyFlags = -1L;
        this.labelText.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FundInfo checkItem = this.mCheckItem;
        final long changed = dirtyFlags & 0x3L;
        // With neither bit set, or with no item, fundName stays null; for example, after
        // invalidateAll (0x2) with a null item, null is passed to setTextIfChanged.
        final String fundName = (changed != 0x0L && checkItem != null) ? checkItem.getFundName() : null;
        if (changed != 0x0L) {
            TextViewBindings.setTextIfChanged(this.labelText, fundName);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setCheckItem(final FundInfo checkItem) {
        this.mCheckItem = checkItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(91);
        // Schedules executeBindings instead of binding at once, so several setter calls made close
        // together fold into one pass.
        this.requestRebind();
    }
}
