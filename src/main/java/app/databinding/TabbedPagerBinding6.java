/*
 * A binding with no variables over a tabbed pager screen with a floating action button, a
 * TabLayout and a NonSwipeableViewPager, all passed in by the caller. A pass only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public final class TabbedPagerBinding6 extends TabbedPagerBinding5  {

    /**
     * Pairs four view ids with slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297498, 1);
        sViewsWithIds.put(2131297493, 2);
        sViewsWithIds.put(2131298672, 3);
        sViewsWithIds.put(2131298998, 4);
    }

    /**
     * Zero at construction, so hasPendingBindings is false until invalidateAll sets bit 0.
     */
    public long mDirtyFlags;

    public TabbedPagerBinding6(Object bindingComponent, View root, FloatingActionButton fab, TabLayout tabLayout, NonSwipeableViewPager viewPager) {
        super(bindingComponent, root, fab, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flag completes the pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
