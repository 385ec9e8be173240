/*
 * Binds a PointTransactionDiscount into a transaction row of description, merchant name and
 * amount, and forwards the transaction date to an included date binding held in header. setItem
 * sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings clears the bits under the lock,
 * reads five getters when either bit is set, updates the three text views and the header date,
 * then always runs the header's own pending bindings. The header also shares this binding's
 * lifecycle owner, invalidation and pending check.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.amount.AmountBindingAdapter;
import app.points.PointTransactionDiscount;
import app.binding.text.TextViewBindings;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionItemBinding extends AbstractTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final TextView descriptionView;
    public final TextView merchantNameView;
    public final TextView amountView;

    public long dirtyFlags = -1L;
    static {
        // Eight slots in total; slot 1 hosts one include of transaction_date_view, whose binding
        // goes into slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"transaction_date_view"}, new int[]{5}, new int[]{R.layout.transaction_date_view});
        // Two id-only views are placed in slots 6 and 7.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131298721, 6);
        VIEW_IDS.put(2131298724, 7);
    }


    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
                ,(DateBinding) objects[5]
                ,(TextView) objects[7]
        );
        ((LinearLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        this.descriptionView = (TextView) objects[2];
        this.descriptionView.setTag(null);
        this.merchantNameView = (TextView) objects[3];
        this.merchantNameView.setTag(null);
        this.amountView = (TextView) objects[4];
        this.amountView.setTag(null);
        // Registers header as a child of this binding, so header's rebind requests are routed
        // through this one.
        setContainedBinding(this.header);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header also counts as pending here, since header is executed from this
        // binding's pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so a full refresh also re-binds the included date view.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexOrigin, Object objOrigin, int indexHere) {
        // Only local slot 0 with field id 0 is handled, setting bit 0x1; everything else returns
        // false.
        if (indexOrigin != 0) {
            return false;
        }
        if (indexHere == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData inside the included layout observe the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(PointTransactionDiscount ViewModel) {
        this.item = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that the item property changed.
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointTransactionDiscount ViewModel = this.item;

        BigDecimal PointTransactionTxnAmount = null;
        String PointTransactionCampaignName = null;
        String PointTransactionMerchantName = null;
        String PointTransactionTxnCurrency = null;
        Date PointTransactionTrxDate = null;

        // 0x6 is 0x2 or 0x4; with a null item all five values stay null and the views receive
        // nulls.
        if ((dirtyFlags2 & 0x6L) != 0) {

                if (ViewModel != null) {
                    PointTransactionTrxDate = ViewModel.getTrxDate();
                    PointTransactionTxnCurrency = ViewModel.getTxnCurrency();
                    PointTransactionCampaignName = ViewModel.getCampaignName();
                    PointTransactionTxnAmount = ViewModel.getTxnAmount();
                    PointTransactionMerchantName = ViewModel.getMerchantName();
                }
        }

        if ((dirtyFlags2 & 0x6L) != 0) {
            TextViewBindings.setTextIfChanged(this.descriptionView, PointTransactionCampaignName);
            TextViewBindings.setTextIfChanged(this.merchantNameView, PointTransactionMerchantName);
            // Amount and currency go to the adapter together, with null as its last argument.
            AmountBindingAdapter.setAmount(this.amountView, PointTransactionTxnAmount, PointTransactionTxnCurrency, null);
            this.header.setDate(PointTransactionTrxDate);
        }
        // Runs on every pass, even when no bit in 0x6 is set, so changes queued in header are
        // flushed along with this binding.
        header.executePendingBindings();
    }
}
