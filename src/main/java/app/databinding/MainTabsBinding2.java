/*
 * Concrete binding for a tabbed screen that passes a floating button, three relative layouts, a
 * TabLayout and a ViewPager2 to TabbedPagerBinding and binds no data of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding2 extends TabbedPagerBinding {

   /**
    * Maps eight view IDs to slots 1 through 8.
    */
   public static final SparseIntArray sViewIdMap;
   /**
    * Java zero-initialises this field, so hasPendingBindings stays false until invalidateAll sets
    * it to 2.
    */
   public long mDirtyFlags;


   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIdMap = viewIds;
      viewIds.put(2131298100, 1);
      sViewIdMap.put(2131298641, 2);
      sViewIdMap.put(2131297199, 3);
      sViewIdMap.put(2131298642, 4);
      sViewIdMap.put(2131298639, 5);
      sViewIdMap.put(2131298533, 6);
      sViewIdMap.put(2131297050, 7);
      sViewIdMap.put(2131297048, 8);
   }

   public MainTabsBinding2(Object bindingComponent, View root, FloatingActionButton floatingButton, RelativeLayout firstLayout, RelativeLayout secondLayout, TabLayout tabLayout, RelativeLayout thirdLayout, ViewPager2 viewPager) {
      super(bindingComponent, root, floatingButton, firstLayout, secondLayout, tabLayout, thirdLayout, viewPager);
   }

   /**
    * Nothing is bound here, so a pass only resets the flags.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   /**
    * No observable fields exist, so every change report is declined and never triggers a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
