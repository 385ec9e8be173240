/*
 * Binds one Boolean, visible, to the visibility of a list view and its enclosing relative layout,
 * showing one of them and hiding the other. setVisible stores the value, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock,
 * then sets both visibilities when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Flag bits: 1 means visible changed, 2 means a full rebind from invalidateAll(); f() acts on either.
 */
public final class ListRelativeBinding extends ToggleListBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   public ListRelativeBinding(Object component, View root, ListView listView, RelativeLayout relativeLayout) {
      super(component, root, listView, relativeLayout);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setVisible(Boolean value) {
      this.visible = value;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // 92 is the property id that observers of this binding receive for this change.
      this.notifyPropertyChanged(92);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long j;
      synchronized (this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean visible = this.visible;
      int visibilityListRelative = 0;
      long visibleFlags = j & 3L;
      int visibilityRoot;
      if (visibleFlags != 0L) {
         // safeUnbox turns a null visible into false, so an unset value hides the list and shows
         // the root layout.
         boolean visVisible = ViewDataBinding.safeUnbox(visible);
         if (visibleFlags != 0L) {
            if (visVisible) {
               // Bits 40 and 20 go into the local copy only, and nothing later in this method
               // reads them.
               j |= 40L;
            } else {
               j |= 20L;
            }
         }

         // Example: visible true gives the root GONE and the list 0 (VISIBLE); visible false gives
         // the root VISIBLE and the list 8 (GONE).
         if (visVisible) {
            visibilityRoot = View.GONE;
         } else {
            visibilityRoot = View.VISIBLE;
         }

         if (!visVisible) {
            visibilityListRelative = 8;
         }
      } else {
         // When neither bit is set, these defaults are never used, because the write below is
         // skipped.
         visibilityRoot = 0;
      }

      if ((j & 3L) != 0L) {
         this.listView.setVisibility(visibilityListRelative);
         this.rootLayout.setVisibility(visibilityRoot);
      }
   }

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      // Only one view id is mapped, to slot 3.
      indexMap.put(2131298021, 3);
   }
}
