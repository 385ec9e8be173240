/*
 * Binds a DayCountLimitViewModel to an amount card: it shows the balance, minimum, maximum and
 * default amounts, the reset date, and a loading overlay on the root. State changes set bits in
 * dirtyFlags: 1 for the item's loading LiveData, 2 for a new item, 4 for a full invalidate.
 * executeBindings takes a snapshot of those bits, clears them, then updates only the views whose
 * bits are set. The constructor calls invalidateAll last so the first pass binds every view, and
 * the LiveData is re-registered each pass so the overlay follows the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.limits.ui.DayCountLimitViewModel;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;
import java.util.Date;

public final class WalletAmountBinding extends SingleButtonBinding6
{
    /**
     * Maps the one id-only view to slot 7 of the bindings array; the constructor hands that slot
     * to the superclass as its WalletButton.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final TextView primaryAmount;
    public final TextView secondaryAmount;
    public final LinearLayout amountRow;
    public final TextView usdAmount;
    public final TextView eurAmount;
    public final TextView dateText;
    
    static {
        (viewIds = new SparseIntArray()).put(2131297008, 7);
    }
    
    public WalletAmountBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree and returns 8 slots: tagged views fill 0 to 6 and the id
        // table fills 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, WalletAmountBinding.viewIds));
    }

    private WalletAmountBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] bindings) {
        super(dataBindingComponent, view, (WalletButton)bindings[7]);
        this.rootLayout = (FrameLayout)bindings[0];
        // Clearing each tag after lookup removes the binding tag mapBindings used to find the
        // view.
        this.rootLayout.setTag((Object)null);
        this.primaryAmount = (TextView)bindings[1];
        this.primaryAmount.setTag((Object)null);
        this.secondaryAmount = (TextView)bindings[2];
        this.secondaryAmount.setTag((Object)null);
        this.amountRow = (LinearLayout)bindings[3];
        this.amountRow.setTag((Object)null);
        this.usdAmount = (TextView)bindings[4];
        this.usdAmount.setTag((Object)null);
        this.eurAmount = (TextView)bindings[5];
        this.eurAmount.setTag((Object)null);
        this.dateText = (TextView)bindings[6];
        this.dateText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setItem or LiveData change arriving mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DayCountLimitViewModel item = this.item;
        int amountRowVisibility = 0;
        BigDecimal minAmount;
        BigDecimal defaultAmount;
        BigDecimal balance;
        BigDecimal maxAmount;
        String format;
        Boolean enabledValue;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Bits 2 and 4 mean the item must be reread. A lone loading change (bit 1) skips this
            // and leaves the amount locals null, which changes no view because the amount updates
            // are guarded by the same mask.
            final long itemDirtyFlags = dirtyFlags & 0x6L;
            if (itemDirtyFlags != 0x0L) {
                Date resetDate;
                boolean enabled;
                // A null item binds null amounts and date and sets enabled to false, which hides
                // the amount row.
                if (item != null) {
                    minAmount = item.minAmount;
                    defaultAmount = item.defaultAmount;
                    resetDate = item.resetDate;
                    balance = item.balance;
                    enabled = item.enabled;
                    maxAmount = item.maxAmount;
                }
                else {
                    minAmount = null;
                    defaultAmount = null;
                    balance = null;
                    enabled = false;
                    maxAmount = null;
                    resetDate = null;
                }
                if (itemDirtyFlags != 0x0L) {
                    dirtyFlags |= enabled ? 16L : 8L;
                }
                format = DateFormatType.ddMMyyyyDelimiterWithSlash.format(resetDate);
                // Example: enabled true gives VISIBLE; false, including a null item, gives GONE so
                // the row takes no space.
                if (enabled) {
                    amountRowVisibility = View.VISIBLE;
                }
                else {
                    amountRowVisibility = View.GONE;
                }
            }
            else {
                minAmount = null;
                defaultAmount = null;
                balance = null;
                amountRowVisibility = 0;
                maxAmount = null;
                format = null;
            }
            androidx.lifecycle.MutableLiveData<Boolean> enabledLiveData;
            if (item != null) {
                enabledLiveData = item.loading;
            }
            else {
                enabledLiveData = null;
            }
            // Slot 0 follows the item's loading LiveData. Passing a different or null instance
            // moves or drops the observer, so a replaced item's old LiveData no longer triggers
            // rebinds.
            this.updateLiveDataRegistration(0, enabledLiveData);
            if (enabledLiveData != null) {
                enabledValue = enabledLiveData.getValue();
            }
            else {
                enabledValue = null;
            }
        }
        else {
            enabledValue = null;
            minAmount = null;
            defaultAmount = null;
            balance = null;
            maxAmount = null;
            format = null;
        }
        // Any dirty bit refreshes the overlay. For example, a loading change alone sets only bit
        // 1, so this runs but the amount block below does not.
        if ((0x7L & dirtyFlags) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, enabledValue, null);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.primaryAmount, balance, null, null);
            AmountBindingAdapter.setAmount(this.secondaryAmount, minAmount, null, null);
            this.amountRow.setVisibility(amountRowVisibility);
            // The maximum is formatted with USD and the default with EUR; the other two amounts
            // pass no currency.
            AmountBindingAdapter.setAmount(this.usdAmount, maxAmount, "USD", null);
            AmountBindingAdapter.setAmount(this.eurAmount, defaultAmount, "EUR", null);
            TextViewBindings.setTextIfChanged(this.dateText, format);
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
            // Assigning 4 instead of OR-ing drops pending bits, but nothing is lost because 4
            // alone passes every mask in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the loading LiveData, is observed, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
        // fieldId 0 is the whole-object change a LiveData reports. It sets bit 1, and returning
        // true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setItem(final DayCountLimitViewModel item) {
        // Stores the item before setting bit 2 so the next executeBindings reads the new object;
        // requestRebind then schedules that pass.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
