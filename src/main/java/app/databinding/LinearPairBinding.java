/*
 * Concrete binding over two plain views and a LinearLayout that binds no expressions.
 * invalidateAll sets flag 1 and requests a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings is true only between those calls. The static table pairs two view ids with
 * slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearPairBinding extends ContentSectionBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   public LinearPairBinding(Object component, View root, View view, LinearLayout linearLayout, View view_) {
      super(component, root, view, linearLayout, view_);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields exist, so every change report is ignored.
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
      indexMap.put(2131296831, 1);
      viewIndexMap.put(2131297950, 2);
   }
}
