/*
 * Concrete binding for an image view and a text view that binds no expressions. invalidateAll sets
 * flag 1 and requests a rebind, executeBindings only clears the flags, and hasPendingBindings
 * reports any nonzero value. The static table pairs two view ids with slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextBinding3 extends IconLabelBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   public ImageTextBinding3(Object component, View root, ImageView imageView, TextView textView) {
      super(component, root, imageView, textView);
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
      indexMap.put(2131297062, 1);
      viewIndexMap.put(2131297063, 2);
   }
}
