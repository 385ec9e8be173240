/*
 * Binds an AmountSummary to a row of five amount text views and to a loading overlay on the root
 * FrameLayout. setItem stores the summary in the inherited titleTextView field, and its loading
 * LiveData is observed in slot 0. Bit 0x1 marks a loading change, 0x2 a new summary and 0x4 a full
 * refresh. The overlay updates on any of these bits, while the five amounts, all formatted with
 * the summary's currency through AmountBindingAdapter, update only under 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.amounts.AmountSummary;
import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class SummaryBinding3 extends ButtonRowBinding2 {
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView quinaryText;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item may be null, in which case every amount and the loading value are null.
        final AmountSummary item = this.titleTextView;
        final long n = dirtyFlags & 0x7L;
        String currency;
        BigDecimal primaryLimit;
        BigDecimal additionalLimit;
        BigDecimal extraLimit;
        BigDecimal cutoffLimit;
        BigDecimal limit;
        Boolean d;
        if (n != 0L) {
            // A change to loading alone (bit 0x1) skips copying the amounts, which does no harm
            // because they are applied only under the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0x0L && item != null) {
                currency = item.currency;
                primaryLimit = item.amount;
                additionalLimit = item.available;
                extraLimit = item.minimum;
                cutoffLimit = item.balance;
                limit = item.limit;
            }
            else {
                currency = null;
                primaryLimit = null;
                additionalLimit = null;
                extraLimit = null;
                cutoffLimit = null;
                limit = null;
            }
            androidx.lifecycle.MutableLiveData<Boolean> isLoading;
            if (item != null) {
                isLoading = item.loading;
            }
            else {
                isLoading = null;
            }
            // Runs for any set bit, so a new or missing summary moves the slot-0 observer to its
            // loading LiveData or drops it.
            this.updateLiveDataRegistration(0, isLoading);
            d = isLoading != null ? isLoading.getValue() : null;
        }
        else {
            d = null;
            currency = null;
            primaryLimit = null;
            additionalLimit = null;
            extraLimit = null;
            cutoffLimit = null;
            limit = null;
        }
        if (n != 0L) {
            // The overlay receives the boxed Boolean, so a null value is passed on rather than
            // turned into false.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, d, null);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // amount goes to primaryText, balance to secondaryText, limit to tertiaryText,
            // available to quaternaryText and minimum to quinaryText, all with the same currency.
            AmountBindingAdapter.setAmount(this.primaryText, primaryLimit, currency, null);
            AmountBindingAdapter.setAmount(this.secondaryText, cutoffLimit, currency, null);
            AmountBindingAdapter.setAmount(this.tertiaryText, limit, currency, null);
            AmountBindingAdapter.setAmount(this.quaternaryText, additionalLimit, currency, null);
            AmountBindingAdapter.setAmount(this.quinaryText, extraLimit, currency, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = false;
        if (n != 0) {
            return false;
        }
        boolean b2 = b;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b2 = true;
            }
        }
        return b2;
    }

    @Override
    public final void setItem(final AmountSummary item) {
        this.titleTextView = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    public SummaryBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills nine slots: slot 0 is the root, slots 1 to 5 are the amount texts, and
        // slots 6 and 8 go to the parent constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, SummaryBinding3.sViewsWithIds));
    }

    private SummaryBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(view, (TextView)o[6], (WalletButton)o[8], dataBindingComponent);
        // invalidateAll at the end of the constructor overwrites the -1 with 0x4.
        this.dirtyFlags = -1;
        final LinearLayout summary = (LinearLayout)o[7];
        this.rootLayout = (FrameLayout)o[0];
        this.rootLayout.setTag(null);
        this.primaryText = (TextView)o[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView)o[2];
        this.secondaryText.setTag(null);
        this.tertiaryText = (TextView)o[3];
        this.tertiaryText.setTag(null);
        this.quaternaryText = (TextView)o[4];
        this.quaternaryText.setTag(null);
        this.quinaryText = (TextView)o[5];
        this.quinaryText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296814, 6);
        SummaryBinding3.sViewsWithIds.put(2131297540, 7);
        SummaryBinding3.sViewsWithIds.put(2131296911, 8);
    }
}
