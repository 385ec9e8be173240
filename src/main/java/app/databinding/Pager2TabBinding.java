/*
 * Binding for a ViewPager2 and a WalletTabLayout with nothing to bind. Both views come in through
 * the constructor, and the flag methods only track whether invalidateAll has run since the last
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public final class Pager2TabBinding extends HomeTabsBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Two id-only views are mapped to slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131298798, 1);
    sViewsWithIds.put(2131298797, 2);
  }

  public Pager2TabBinding(Object bindingComponent, View root, ViewPager2 viewPager, WalletTabLayout tabLayout) {
    super(bindingComponent, root, viewPager, tabLayout);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 keeps hasPendingBindings true until executeBindings clears it.
        // mDirtyFlags has no initializer, so it is 0 until then.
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
      // Resetting the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
