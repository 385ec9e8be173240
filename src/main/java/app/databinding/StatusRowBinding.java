/*
 * Binds seven string properties onto a row with an icon and three text views. Each setter stores
 * its value, sets one dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then snapshots the bits and updates only the views whose inputs changed: four
 * strings plus two flags derived from date feed the icon adapter, while title, amount and note
 * each drive one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;

public final class StatusRowBinding extends DetailHeaderBinding {

   /**
    * Starts with every bit set; the constructor's invalidateAll replaces this with 128 alone.
    */
   public long mDirtyFlags = -1L;


   public StatusRowBinding(DataBindingComponent bindingComponent, View root) {
      // With no ID map, the five slots come from the layout's bound views: slot 0 is the root
      // ConstraintLayout and slots 1 to 4 hold the icon and the text views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private StatusRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], bindingComponent);
      this.icon.setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      this.amountText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Properties are copied to locals; a setter called during the pass ORs its bit into the
      // already cleared flags, so its value is applied on the next pass.
      String date = this.date;
      String status = this.status;
      String label = this.label;
      String subtitle = this.subtitle;
      String amount = this.amount;
      String note = this.note;
      String title = this.title;
      // 0x8f covers date (1), status (2), label (4), subtitle (8) and the invalidate bit 128. For
      // example, setLabel alone gives 0x04 & 0x8f = 4, so only the icon is rebound.
      long iconFlags = 0x8fL & dirtyFlags;
      boolean isV;
      boolean isD;
      if (iconFlags != 0L) {
         // The date is only compared with the literals V and D, so any other value, null included,
         // leaves both flags false.
         isV = "V".equals(date);
         isD = "D".equals(date);
      } else {
         isV = false;
         isD = false;
      }
      // Masks 0x90, 0xa0 and 0xc0 pair bits 16, 32 and 64 with the invalidate bit 128.
      long amountFlags = 0x90L & dirtyFlags;
      long noteFlags = 0xa0L & dirtyFlags;
      long titleFlags = dirtyFlags & 0xc0L;
      if (iconFlags != 0L) {
         BindingAdapters.setClubImage(this.icon, status, subtitle, label, isD, null, null, isV);
      }
      if (titleFlags != 0L) {
         BindingAdapters.setLocalizedText(this.primaryText, title);
      }
      if (amountFlags != 0L) {
         TextViewBindings.setTextIfChanged(this.secondaryText, amount);
      }
      if (noteFlags != 0L) {
         TextViewBindings.setTextIfChanged(this.amountText, note);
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
         // Bit 128 is in every mask in executeBindings, so a full invalidation refreshes the icon
         // and all three text views.
         this.mDirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setAmount(String amount) {
      this.amount = amount;
      synchronized(this) {
         // Bit 16 falls only in mask 0x90, so a new amount refreshes secondaryText and nothing
         // else.
         this.mDirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(42);
      this.requestRebind();
   }

   @Override
   public final void setDate(String date) {
      this.date = date;
      synchronized(this) {
         // Bit 1 feeds the V and D checks and the icon adapter.
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(43);
      this.requestRebind();
   }

   @Override
   public final void setLabel(String label) {
      this.label = label;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(153);
      this.requestRebind();
   }

   @Override
   public final void setNote(String note) {
      this.note = note;
      synchronized(this) {
         // Bit 32 refreshes amountText only.
         this.mDirtyFlags |= 32L;
      }
      this.notifyPropertyChanged(50);
      this.requestRebind();
   }

   @Override
   public final void setStatus(String status) {
      this.status = status;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(39);
      this.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         // Bit 64 refreshes primaryText through the localized-text adapter.
         this.mDirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(36);
      this.requestRebind();
   }
}
