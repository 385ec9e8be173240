/*
 * Holds a tab layout and a non-swipeable view pager with no bound variables, so a binding pass
 * only clears the flags and no field change is ever reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public final class TabHomeBinding2 extends TabPagerBinding
{
    /**
     * Starts at 0 because the constructor does not call invalidateAll; invalidateAll sets 4, which
     * executeBindings simply clears.
     */
    public long mDirtyFlags;
    /**
     * Maps two view ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public TabHomeBinding2(final View view, final WalletTabLayout walletTabLayout, final NonSwipeableViewPager nonSwipeableViewPager, final Object o) {
        super(view, walletTabLayout, nonSwipeableViewPager, o);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131298661, 1);
        TabHomeBinding2.sViewsWithIds.put(2131298998, 2);
    }
}
