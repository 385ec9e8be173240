/*
 * Binds a WorldpointSummary's campaign name, available amount and expiry date to three text views.
 * setModel sets dirty bit 1 and invalidateAll sets bit 2. executeBindings clears the bits under
 * the lock and, when either is set, refreshes all three views together.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.points.WorldpointSummary;

import java.math.BigDecimal;

public final class ExpiryItemBinding extends ValueBinding {
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public long mDirtyFlags
            = -1L;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;

    static {
        STATE_IDS.put(R.id.pushEmptyIndicatorLL, 4);
        STATE_IDS.put(R.id.pushStatusIcon, 5);
    }

    public ExpiryItemBinding(@NonNull DataBindingComponent objectRef, @NonNull View viewOutput) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(objectRef, viewOutput, 0);
        // Six slots: 0 the root, 1 to 3 the texts, and 4 and 5 the two views named in STATE_IDS.
        Object[] refConfig = ViewDataBinding.mapBindings(objectRef, viewOutput, 6, null, STATE_IDS);

        ((ConstraintLayout) refConfig[0]).setTag(null);

        titleText = (TextView) refConfig[1];
        titleText.setTag(null);

        amountText = (TextView) refConfig[2];
        amountText.setTag(null);

        dateText = (TextView) refConfig[3];
        dateText.setTag(null);

        setRootTag(viewOutput);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            long bigBen = 2L;
            // 2 alone lies inside mask 3, so a full invalidation refreshes every text.
            mDirtyFlags = bigBen;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int n, Object obj, int n2) {

        return false;
    }
    @Override
    public final void executeBindings() {
        long timeFlags;
        synchronized (this) {
            long beatFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            timeFlags = beatFlags;
        }
        // Model reference from the base ValueBinding
        WorldpointSummary res = model;
        String cLsss = null;
        String xBox = null;
        BigDecimal outBounds = null;
        long kKiwi = timeFlags & 3L;

        // With a null model the values stay null, but the views are still written with them.
        if (kKiwi != 0 && res != null) {
            cLsss = res.getExpiryDate();
            xBox = res.getCampaignName();
            outBounds = res.getAvailableWorldpointAmount();
        }

        if ((timeFlags & 3L) != 0) {
            TextViewBindings.setTextIfChanged(titleText, xBox);
            // Both extra arguments are null, so no currency or flag is passed, unlike the call in
            // DetailCardBinding.
            AmountBindingAdapter.setAmount(amountText, outBounds, null, null);
            TextViewBindings.setTextIfChanged(dateText, cLsss);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setModel(@Nullable WorldpointSummary model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 lies inside mask 3, so the new model's values are written on the next
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}
