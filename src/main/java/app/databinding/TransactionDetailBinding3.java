/*
 * Binds a point transaction detail panel. executeBindings reads the description, expiry date,
 * waiting-provision flag, transaction date and available point amount from a PointTransaction. It
 * writes them into the panel's views and into an included DateBinding. The waiting flag picks
 * which of rootLayout and actionText is visible. Setters OR bits into mDirtyFlags and request a
 * rebind; invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * passed on to the included layout so it stays in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.math.BigDecimal;
import java.util.Date;

import app.binding.amount.AmountBindingAdapter;
import app.points2.PointTransaction;
import app.binding.text.TextViewBindings;

public final class TransactionDetailBinding3 extends DetailPanelBinding
{
    /**
     * Bits: 0x1 included DateBinding change, 0x2 transaction, 0x4 full invalidate; 0x8 to 0x40 are
     * only added to the local copy during binding.
     */
    public long mDirtyFlags = -1L;
    public final TextView descriptionView;
    /**
     * Declares that slot 1 contains the include named transaction_date_view, whose binding sits in
     * slot 7 and is passed to the base class as the DateBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public TransactionDetailBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // Eleven slots, one of them an included layout described by sIncludes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, TransactionDetailBinding3.sIncludes, TransactionDetailBinding3.sViewsWithIds));
    }
    
    private TransactionDetailBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(dataBindingComponent, view, (RelativeLayout)o[5], (DateBinding)o[7], (TextView)o[3], (LinearLayout)o[8], (TextView)o[9], (TextView)o[6], (TextView)o[4]);
        final TextView textView = (TextView)o[10];
        super.rootLayout.setTag((Object)null);
        ((LinearLayout)o[0]).setTag((Object)null);
        ((LinearLayout)o[1]).setTag((Object)null);
        (this.descriptionView = (TextView)o[2]).setTag((Object)null);
        final ViewDataBinding includedBinding = super.includedLayout;
        if (includedBinding != null) {
            // Links the included binding back to this one as its containing binding.
            includedBinding.mContainingBinding = this;
        }
        super.descriptionText.setTag((Object)null);
        super.dateText.setTag((Object)null);
        super.actionText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PointTransaction viewModel = this.transaction;
        int visibility = 0;
        final long modelFlags = dirtyFlags & 0x6L;
        String transactionDescription;
        String expiryDate;
        Date transactionDate;
        BigDecimal availablePointAmount;
        int actionVisibility;
        if (modelFlags != 0x0L) {
            Boolean waitingProvision;
            if (viewModel != null) {
                transactionDescription = viewModel.getTransactionDescription();
                expiryDate = viewModel.getExpiryDate();
                waitingProvision = viewModel.getWaitingProvision();
                transactionDate = viewModel.getTransactionDate();
                availablePointAmount = viewModel.getAvailablePointAmount();
            }
            else {
                availablePointAmount = null;
                transactionDescription = null;
                expiryDate = null;
                waitingProvision = null;
                transactionDate = null;
            }
            // safeUnbox makes a null waiting flag false, so a missing transaction or flag is
            // treated as not waiting.
            final boolean waiting = ViewDataBinding.safeUnbox(waitingProvision);
            if (modelFlags != 0x0L) {
                dirtyFlags |= waiting ? 0x40L : 0x20L;
            }
            final boolean notWaiting = !waiting;
            final int waitingVisibility = waiting ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= notWaiting ? 0x10L : 0x8L;
            }
            // Example: waiting true gives waitingVisibility 0 (View.VISIBLE) and actionVisibility
            // 8 (View.GONE); waiting false gives rootLayout GONE and actionText VISIBLE.
            if (!notWaiting) {
                visibility = 8;
            }
            actionVisibility = visibility;
            visibility = waitingVisibility;
        }
        else {
            availablePointAmount = null;
            transactionDescription = null;
            expiryDate = null;
            transactionDate = null;
            actionVisibility = 0;
        }
        // Runs on a new transaction or a full invalidate; with a null transaction every text and
        // amount is null, and both visibilities follow the not-waiting case.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            super.rootLayout.setVisibility(visibility);
            TextViewBindings.setTextIfChanged(this.descriptionView, transactionDescription);
            super.includedLayout.setDate(transactionDate);
            TextViewBindings.setTextIfChanged(super.descriptionText, expiryDate);
            // dateText and actionText both receive the available point amount.
            AmountBindingAdapter.setAmount(super.dateText, availablePointAmount, null, null);
            super.actionText.setVisibility(actionVisibility);
            AmountBindingAdapter.setAmount(super.actionText, availablePointAmount, null, null);
        }
        // The included layout's pending bindings run after this one's, so the date set above is
        // applied in the same pass.
        executeBindingsOn(super.includedLayout);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included date view has some.
        if (super.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidates the included layout too, so a full refresh reaches the date view.
        super.includedLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Only slot 0, the included DateBinding, is handled; fieldId 0 sets 0x1.
            return false;
        }
        final DateBinding dateBinding = (DateBinding)o;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData under the same lifecycle.
        super.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setTransaction(final PointTransaction viewModel) {
        this.transaction = viewModel;
        synchronized (this) {
            // 0x2 re-reads every field of the transaction on the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[] { "transaction_date_view" }, new int[] { 7 }, new int[] { 2131493480 });
        (sViewsWithIds = new SparseIntArray()).put(2131298721, 8);
        TransactionDetailBinding3.sViewsWithIds.put(2131298722, 9);
        TransactionDetailBinding3.sViewsWithIds.put(2131297307, 10);
    }
}
