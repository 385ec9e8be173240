/*
 * Holds a tab layout and a pager handed in by its caller, with no bound values. Its flag methods
 * only track whether a pass is pending, and executeBindings just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding extends TabPagerBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297322, 1);
        TabsPagerBinding.sViewsWithIds.put(2131297323, 2);
    }

    public TabsPagerBinding(final Object o, final View view, final TabLayout tabLayout, final ViewPager viewPager) {
        super(o, view, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only resets the pending bits.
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
            // Bit 0x2 keeps hasPendingBindings true until the requested pass clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }
}
