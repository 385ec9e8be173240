/*
 * Binds a home screen layout whose only bound value is the visibility of the root
 * CoordinatorLayout, with no view model and no LiveData. A full refresh sets bit 0x2, and the next
 * pass unboxes a null Integer, which safeUnbox turns into 0 (View.VISIBLE), so each pass that runs
 * makes the root visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.viewpager.CustomViewPager;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HomeFragmentBinding extends BaseLayoutBinding {
    /**
     * After construction only bit 0x2 is ever written here, by invalidateAll; mask 0x3 also checks
     * bit 0x1.
     */
    public long dirtyFlags;
    public final CoordinatorLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so visibility
        // 0 is applied.
        final long n = dirtyFlags & 0x3L;
        int visibility = 0;
        if (n != 0L) {
            visibility = ViewDataBinding.safeUnbox((Integer) null);
        }
        if (n != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object obj, final int n2) {
        // Nothing is registered with updateLiveDataRegistration, so no change callback can mark
        // work.
        return false;
    }

    public HomeFragmentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // mapBindings fills nine slots, and only slot 0, the root, is kept in a field and has its
        // tag cleared.
        final Object[] o = mapBindings(dataBindingComponent, view, 9, null, HomeFragmentBinding.sViewsWithIds);
        final View view2 = (View)o[4];
        final ImageView imageView = (ImageView)o[5];
        final View view3 = (View)o[3];
        final View view4 = (View)o[2];
        final ShimmerLayout shimmerLayout = (ShimmerLayout)o[8];
        final FrameLayout frameLayout = (FrameLayout)o[6];
        final CustomViewPager customViewPager = (CustomViewPager)o[7];
        final TextView textView = (TextView)o[1];
        this.rootLayout = (CoordinatorLayout)o[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131298717, 1);
        HomeFragmentBinding.sViewsWithIds.put(2131296991, 2);
        HomeFragmentBinding.sViewsWithIds.put(2131296990, 3);
        HomeFragmentBinding.sViewsWithIds.put(2131296988, 4);
        HomeFragmentBinding.sViewsWithIds.put(2131296989, 5);
        HomeFragmentBinding.sViewsWithIds.put(2131298117, 6);
        HomeFragmentBinding.sViewsWithIds.put(2131298427, 7);
        HomeFragmentBinding.sViewsWithIds.put(2131297804, 8);
    }
}
