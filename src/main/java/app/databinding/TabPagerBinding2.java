/*
 * Binding for a material TabLayout and a ViewPager with no variables. The views arrive through the
 * constructor, and executeBindings only resets the single invalidateAll flag.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 extends TabbedPagerBinding2 {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Two id-only views are mapped to slots 1 and 2.
    sViewsWithIds.put(2131296401, 1);
    sViewsWithIds.put(2131299002, 2);
  }

  public TabPagerBinding2(Object bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, tabLayout, viewPager);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; mDirtyFlags has no initializer, so it is 0 until this runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since nothing is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
