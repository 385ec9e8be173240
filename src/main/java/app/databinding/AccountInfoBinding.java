/*
 * Binds a ConstraintLayout-rooted layout whose executeBindings writes no views. The constructor
 * maps the root and eight id-mapped views, and after that the only state is mDirtyFlags.
 * invalidateAll sets mDirtyFlags to 1 and executeBindings clears it to 0. hasPendingBindings reads
 * the flag under the same lock, so it reports true only between an invalidation and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

 public final class AccountInfoBinding extends IndexedBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reads as pending even before invalidateAll runs; the constructor
     * then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
      sViewsWithIds.put(2131296319, 1);
      sViewsWithIds.put(2131296416, 2);
      sViewsWithIds.put(2131296415, 3);
      sViewsWithIds.put(2131296418, 4);
      sViewsWithIds.put(2131296417, 5);
      sViewsWithIds.put(2131296420, 6);
      sViewsWithIds.put(2131296419, 7);
      sViewsWithIds.put(2131298343, 8);
   }

   public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8, with no includes.
      // With zero observable fields, p never reports a change.
      super(bindingComponent, root, 0);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
