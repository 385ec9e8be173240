/*
 * Binds a CardDetailViewModel to a tab layout, a view pager and an included card layout whose
 * binding is held as includedBinding. Each pass reads the model's current detail value, hands it
 * to the included binding with setItem, and then runs that binding's pending work at once.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included binding so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cards2.CardDetailViewModel;
import cardinfo.CardProfile;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

/**
 * Dirty bits: 0x1 model, 0x2 full first pass set by invalidateAll(). p() always returns false, so nothing here
 * is observed.
 */
public final class TabLayoutBinding extends TabPagerBinding7 {
    /**
     * Places the included card-image layout inside view index 1 with its binding at index 2; 5 is
     * the size of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ProductItemBinding includedBinding;
    public long mDirtyFlags = -1L;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "view_cards_operations_cardimage" }, new int[] { 2 }, new int[] { 2131493506 });
        (VIEW_IDS = new SparseIntArray()).put(2131298661, 3);
        // With the line above, maps the ids of the views that the constructor casts as the tab
        // layout (index 3) and the view pager (index 4).
        TabLayoutBinding.VIEW_IDS.put(2131298998, 4);
    }
    
    public TabLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private TabLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(view, (WalletTabLayout) bindings[3], (NonSwipeableViewPager) bindings[4], dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.includedBinding = (ProductItemBinding) bindings[2];
        // Links the included layout's binding back to this one.
        if (this.includedBinding != null) {
            this.includedBinding.mContainingBinding = this;
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CardDetailViewModel model = this.mModel;
        final long n = mDirtyFlags & 0x3L;
        CardProfile item = null;
        if (n != 0x0L && model != null) {
            // The detail value is read directly, with no observer registration, so a later change
            // to detailLive reaches the card only when a pass is started some other way.
            item = model.detailLive.getValue();
        }
        if (n != 0x0L) {
            this.includedBinding.setItem(item);
        }
        // Runs on every pass, even when n is 0, so pending changes inside the included binding are
        // applied together with this one.
        executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending update in the included binding counts as a pending update of this binding.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the included binding makes its next pass a full one as well.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setModel(final CardDetailViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
