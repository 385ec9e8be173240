/*
 * Binds a UserRewardModel to a reward row. executeBindings formats the reward amount into
 * titleView through AmountBindingAdapter and passes the creation date to the binding of an
 * included date layout (infoView). Bit 2 marks a new model, bit 4 a full invalidation, and mask 6
 * gates the view writes. infoView is invalidated, checked for pending work, executed and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.amount.AmountBindingAdapter;
import io.codevo.wallet.ralnozo.models.model.UserRewardModel;

import java.math.BigDecimal;
import java.util.Date;

public final class RewardTransactionBindingImpl extends RewardItemBinding {

    /**
     * Describes one include, "transaction_date_view", placed inside the view at index 1 and stored
     * at index 3 of the 11-slot bindings array; that slot becomes infoView.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from onFieldChange, 2 from setModel and 4 from invalidateAll. The field starts
     * at -1 until the constructor's invalidateAll call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(
            1, new String[] {"transaction_date_view"},
            new int[] {3}, new int[] {2131493480});
        // View ids mapped to indices 4–10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298721, 4);
        sViewsWithIds.put(2131297780, 5);
        sViewsWithIds.put(2131297776, 6);
        sViewsWithIds.put(2131297775, 7);
        sViewsWithIds.put(2131297006, 8);
        sViewsWithIds.put(2131297005, 9);
        sViewsWithIds.put(2131298273, 10);
    }

    public RewardTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RewardTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (DateBinding) bindings[3]
            );
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers infoView as a child of this binding so that the included layout's binding is
        // managed together with it.
        setContainedBinding(this.infoView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserRewardModel rewardModel = this.rewardModel;
        // Mask 6 covers a new model (2) and invalidateAll (4). With a null model, both the amount
        // and the date are sent to the views as null.
        long rewardModelDirty = dirtyFlags & 6L;
        BigDecimal rewardModelRewardAmount;
        Date rewardModelCreateDate;
        if (rewardModelDirty != 0L && rewardModel != null) {
            rewardModelRewardAmount = rewardModel.getRewardAmount();
            rewardModelCreateDate = rewardModel.getCreateDate();
        } else {
            rewardModelRewardAmount = null;
            rewardModelCreateDate = null;
        }
        if (rewardModelDirty != 0L) {
            AmountBindingAdapter.setAmount(this.titleView, rewardModelRewardAmount, null, null);
            this.infoView.setDate(rewardModelCreateDate);
        }
        // Runs even when nothing here is dirty, because infoView may have pending work of its own,
        // such as after its invalidateAll.
        this.infoView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so flushing this binding also flushes
        // the date view.
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the included binding as well, so both layouts rebuild on the next pass.
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 exists; fieldId 0 there sets bit 1 and returns true to request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observation inside the included layout follows the same lifecycle
        // owner as this row.
        this.infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(UserRewardModel rewardModel) {
        this.rewardModel = rewardModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Observers are notified before requestRebind schedules the pass that reads the new amount
        // and date.
        notifyPropertyChanged(125);
        requestRebind();
    }
}
