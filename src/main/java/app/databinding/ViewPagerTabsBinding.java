/*
 * Wraps a floating action button, a tab layout and a non-swipeable pager passed in by its caller.
 * With nothing to bind, its flags only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public final class ViewPagerTabsBinding extends TabbedPagerBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps four view ids to array slots 1 through 4.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(2131297498, 1);
        sViewsWithIds.put(2131297493, 2);
        sViewsWithIds.put(2131298672, 3);
        sViewsWithIds.put(2131298998, 4);
    }

    public ViewPagerTabsBinding(final Object o, final View view, final FloatingActionButton floatingActionButton, final TabLayout tabLayout, final NonSwipeableViewPager nonSwipeableViewPager) {
        super(o, view, floatingActionButton, tabLayout, nonSwipeableViewPager);
    }

    @Override
    public final void executeBindings() {
        // No view is updated; the pass only resets the pending bits.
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
            // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

}
