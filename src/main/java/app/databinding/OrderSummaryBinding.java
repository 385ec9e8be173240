/*
 * Shows a WalletSummary's formatted count and five amounts in six TextViews. No LiveData is
 * observed, so the views change only when setItem (bit 0x1) or invalidateAll (bit 0x2) leads to
 * executeBindings. That pass copies the item's fields once and writes all six views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.viewmodel2.WalletSummary;

import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class OrderSummaryBinding extends ActionItemBinding {
    /**
     * Maps six view ids to array slots 7 through 12. Slot 12 is the button handed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView countText;
    public final TextView totalText;
    public final TextView tlTotalText;
    public final TextView tlFeeText;
    public long mDirtyFlags;
    public final TextView tstView;
    public final TextView fxFeeText;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296921, 7);
        OrderSummaryBinding.sViewsWithIds.put(2131296922, 8);
        OrderSummaryBinding.sViewsWithIds.put(2131296923, 9);
        OrderSummaryBinding.sViewsWithIds.put(2131296924, 10);
        OrderSummaryBinding.sViewsWithIds.put(2131297540, 11);
        OrderSummaryBinding.sViewsWithIds.put(2131296925, 12);
    }

    public OrderSummaryBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Thirteen slots: the root frame at 0, the six bound TextViews at 1 to 6, and the
        // id-mapped views after them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, OrderSummaryBinding.sViewsWithIds));
    }

    private OrderSummaryBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (WalletButton) bindings[12]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag((Object) null);
        this.totalText = (TextView) bindings[2];
        this.totalText.setTag((Object) null);
        this.tlTotalText = (TextView) bindings[3];
        this.tlTotalText.setTag((Object) null);
        this.tlFeeText = (TextView) bindings[4];
        this.tlFeeText.setTag((Object) null);
        this.tstView = (TextView) bindings[5];
        this.tstView.setTag((Object) null);
        this.fxFeeText = (TextView) bindings[6];
        this.fxFeeText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WalletSummary mItem = this.mItem;
        // 0x3 means either setItem or invalidateAll ran; with neither, the pass writes nothing.
        final long itemChanged = dirtyFlags & 0x3L;
        String formattedCount;
        BigDecimal total;
        BigDecimal tlTotal;
        BigDecimal tlFee;
        BigDecimal tfTotal;
        BigDecimal tf_fee;
        // A null item with a pending bit still updates, and every view then receives null.
        if (itemChanged != 0L && mItem != null) {
            tlTotal = mItem.tlTotal;
            formattedCount = mItem.formattedCount;
            tfTotal = mItem.fxTotal;
            tlFee = mItem.tlFee;
            tf_fee = mItem.fxFee;
            total = mItem.total;
        }
        else {
            formattedCount = null;
            total = null;
            // The chained assignment nulls the four remaining amounts.
            tf_fee = (tfTotal = (tlFee = (tlTotal = null)));
        }
        if (itemChanged != 0L) {
            TextViewBindings.setTextIfChanged(this.countText, formattedCount);
            // Every amount, including fxTotal and fxFee, is passed with the same TL string and a
            // null last argument.
            AmountBindingAdapter.setAmount(this.totalText, total, "TL", null);
            AmountBindingAdapter.setAmount(this.tlTotalText, tlTotal, "TL", null);
            AmountBindingAdapter.setAmount(this.tlFeeText, tlFee, "TL", null);
            AmountBindingAdapter.setAmount(this.tstView, tfTotal, "TL", null);
            AmountBindingAdapter.setAmount(this.fxFeeText, tf_fee, "TL", null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false: WalletSummary's fields are read directly, not observed, so changing them
        // after setItem shows nothing until the next setItem or invalidateAll.
        return false;
    }

    @Override
    public final void setItem(final WalletSummary mItem) {
        // Stored first, so that bit 0x1 makes the next pass rewrite all six views from this item.
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
