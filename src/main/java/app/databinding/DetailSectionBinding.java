/*
 * Binds a layout made of a LinearLayout with two RelativeLayout sections and no expressions. The
 * dirty flag that invalidateAll sets to 1 is only cleared by executeBindings, so
 * hasPendingBindings is true only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class DetailSectionBinding extends ThreeSectionBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at 0 and is only read and written inside synchronized(this) blocks.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Seven view ids map to slots 2 to 8; no id here maps to slot 1.
      sViewsWithIds.put(2131298838, 2);
      sViewsWithIds.put(2131298756, 3);
      sViewsWithIds.put(2131297377, 4);
      sViewsWithIds.put(2131298834, 5);
      sViewsWithIds.put(2131298835, 6);
      sViewsWithIds.put(2131298836, 7);
      sViewsWithIds.put(2131298837, 8);
   }

   public DetailSectionBinding(View root, LinearLayout linearLayout, RelativeLayout firstSection, RelativeLayout secondSection, Object bindingComponent) {
      super(root, linearLayout, firstSection, secondSection, bindingComponent);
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
         long dirtyFlags = this.mDirtyFlags;
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
