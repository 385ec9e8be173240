/*
 * Binds a card layout with an image and a text view and no expressions. invalidateAll marks the
 * binding dirty with 1 and requests a rebind, executeBindings only clears that mark, and field
 * changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardImageBinding extends ItemCardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings reports false until invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      // Four view ids map to slots 1 to 4 of the binding array.
      sViewsWithIds.put(2131296674, 1);
      sViewsWithIds.put(2131296710, 2);
      sViewsWithIds.put(2131296677, 3);
      sViewsWithIds.put(2131296729, 4);
   }

   public CardImageBinding(Object bindingComponent, View root, ImageView imageView, AppCompatTextView textView, CardView cardView) {
      super(bindingComponent, root, imageView, textView, cardView);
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
