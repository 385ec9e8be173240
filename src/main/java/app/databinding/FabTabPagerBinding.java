/*
 * Concrete binding over a floating action button, a tab layout and a view pager that binds no
 * expressions. invalidateAll sets a flag and requests a rebind, executeBindings only clears it,
 * and hasPendingBindings is true only between those two calls. The static table pairs three view
 * ids with binding slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FabTabPagerBinding extends TabbedPagerBinding3 {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   public FabTabPagerBinding(Object component, View root, FloatingActionButton fab, TabLayout tabLayout, ViewPager viewPager) {
      super(component, root, fab, tabLayout, viewPager);
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         pending = this.dirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 2 is the only bit this binding ever sets, and any nonzero value counts as pending.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a change report never asks for a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      indexMap.put(2131298539, 1);
      viewIndexMap.put(2131298540, 2);
      viewIndexMap.put(2131298537, 3);
   }
}
