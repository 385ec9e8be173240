/*
 * Binding for a tab and pager layout that passes its ViewPager2 and TabLayout to the super class.
 * With no variables, a binding pass only clears the dirty flag, and invalidateAll sets bit 1 to
 * schedule that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.R;

public final class TabPagerBinding3 extends PagerTabBinding
{
    /**
     * Maps five views by resource id to slots 1 through 5, in the order they are put below.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewpager_tabbar_root, 1);
        TabPagerBinding3.sViewsWithIds.put(R.id.wallet_viewpager, 2);
        TabPagerBinding3.sViewsWithIds.put(R.id.layout_menubar, 3);
        TabPagerBinding3.sViewsWithIds.put(R.id.linearLayout2, 4);
        TabPagerBinding3.sViewsWithIds.put(R.id.call, 5);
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
            // Bit 1 keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    public TabPagerBinding3(final Object bindingComponent, final View view, final ViewPager2 pager, final TabLayout layout) {
        super(bindingComponent, view, pager, layout);
    }
}
