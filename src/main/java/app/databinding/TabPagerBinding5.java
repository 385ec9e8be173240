/*
 * Binding for a pager screen whose floating action button, tab layout and ViewPager2 go straight
 * to the superclass. It observes no LiveData, so onFieldChange ignores every change and
 * executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings keep the usual
 * flag protocol with the single bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding5 extends PagerFabBinding  {
    
    /**
     * Maps four view IDs to binding slots 1–4; this constructor receives its views directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297498, 1);
        sViewsWithIds.put(2131297493, 2);
        sViewsWithIds.put(2131298672, 3);
        sViewsWithIds.put(2131298998, 4);
    }
    
    public long mDirtyFlags;

    public TabPagerBinding5(Object bindingComponent, View root, FloatingActionButton fab, TabLayout tabs, ViewPager2 pager) {
        super(bindingComponent, root, fab, tabs, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit and requests a rebind, whose pass just clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            mDirtyFlags = 0L;
        }
    }
}
