/*
 * Binds a layout with a single RecyclerView. Whenever any of the low three dirty bits is set,
 * executeBindings calls RecyclerViewBinder.bind with the view and three null arguments.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;

public final class RecyclerItemBinding extends RecyclerBindingBase {
   public long mDirtyFlags;

   public RecyclerItemBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, recyclerView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 7L) != 0L) {
         RecyclerViewBinder.bind(this.recyclerView, null, null, null);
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
         // Only this method sets a bit (4), which mask 7 in executeBindings includes, so every
         // invalidation reaches the binder call.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
