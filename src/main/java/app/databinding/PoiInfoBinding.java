/*
 * Binds a PointOfInterestLite summary into two included layouts, a content binding and a footer
 * binding, under a ConstraintLayout root. The public constructor maps three binding slots using
 * the include table, and the private one wires both includes to this binding and forces a first
 * full rebind. setSummary sets bit 4, and executeBindings pushes the summary into both includes
 * when bit 4 or the full-rebind bit 8 is set, then runs each include's own bindings. Pending
 * checks and the lifecycle owner are passed on to the includes as well.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.PointOfInterestLite;

public final class PoiInfoBinding extends HomeSummaryBinding2 {
   public static final ViewDataBinding.IncludedLayouts includeBindings;
   /**
    * -1 marks every bit as pending until the constructor's invalidateAll replaces it with 8.
    */
   public long dirtyFlags = -1L;

   public PoiInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, null));
   }

   // Maps the views and included layouts once and hands the result to the base binding.
   private PoiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 2 hold the two included bindings named in the static include table.
      super(bindingComponent, root, (ActionCardBinding2) bindings[1], (HomeItemBinding2) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ViewDataBinding content = this.contentView;
      if (content != null) {
         // Linking the include to this binding lets the include send its rebind requests through
         // this one.
         content.mContainingBinding = this;
      }

      ViewDataBinding footer = this.footerView;
      if (footer != null) {
         footer.mContainingBinding = this;
      }

      // invalidateAll must run after the includes are assigned, because it calls invalidateAll on
      // both of them.
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only field id 0 counts as a change; any other id returns false and leaves the flags alone.
    */
   public final boolean markDirtyFlag(int fieldId) {
      if (fieldId != 0) {
         return false;
      }

      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 sets bit 1 and slot 1 sets bit 2. Neither bit is part of the 12 that
      // executeBindings checks before pushing the summary, so they only lead to a binding pass.
      switch (localFieldId) {
         case 0:
            changed = this.markDirtyFlag(fieldId);
            break;
         case 1:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
               changed = true;
            }
            break;
         default:
            return false;
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long j;
      synchronized (this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PointOfInterestLite summary = this.summary;
      // 12 is bits 4 and 8. Example: after setSummary the flags are 4, so both includes get the
      // same summary; if only bit 1 is set, this step is skipped.
      if ((j & 12L) != 0L) {
         this.contentView.setPointOfInterest(summary);
         this.footerView.setHomeItem(summary);
      }

      // The includes are executed even when this binding has nothing new, so their own pending
      // changes are applied in the same pass.
      executeBindingsOn(this.contentView);
      executeBindingsOn(this.footerView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A pending change in either include also counts as pending for this binding.
      if (this.contentView.hasPendingBindings()) {
         return true;
      } else {
         return this.footerView.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      // A full rebind is forwarded to both includes before this binding's own requestRebind().
      this.contentView.invalidateAll();
      this.footerView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setSummary(PointOfInterestLite summary) {
      this.summary = summary;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      // 147 is the property id that observers of this binding receive for this change.
      this.notifyPropertyChanged(147);
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.contentView.setLifecycleOwner(lifecycleOwner);
      this.footerView.setLifecycleOwner(lifecycleOwner);
   }

   static {
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
      includeBindings = layouts;
      // Both includes sit under the view in slot 0 and fill slots 1 and 2, each with its own
      // layout id.
      layouts.setIncludes(0, new String[]{"poi_info_brand", "poi_info_avm"}, new int[]{1, 2}, new int[]{2131493430, 2131493429});
   }
}
