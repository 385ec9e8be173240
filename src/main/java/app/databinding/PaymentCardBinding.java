/*
 * Shows a card profile in a list row: an icon, a title, a subtitle and a value line.
 * executeBindings reads the profile's fields, compares its card type code to fixed strings to
 * decide three indicator flags for the icon, and dims the value line for a zero-limit card. The
 * constructor maps five tagged views and calls invalidateAll, which sets bit 2. setItem sets bit
 * 1, and either bit makes the next pass rebind everything.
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
import cardinfo.CardProfile;

public final class PaymentCardBinding extends ProductItemBinding {
   /**
    * Every bit starts set until the constructor's invalidateAll replaces the value with 2.
    */
   public long dirtyFlags = -1L;

   public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
      // No ID map is passed, so all five views are found by their tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order for the superclass: 1 icon, 3 title, 4 subtitle, 2 value line, with the root
      // first and the component last.
      super(root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], bindingComponent);
      this.iconView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CardProfile item = this.item;
      String type = null;
      // 3 covers the item bit and the full-rebind bit.
      long itemDirty = dirty & 3L;
      String title;
      String subtitle;
      boolean typeD;
      boolean typeVp;
      boolean typeV;
      float alpha;
      String statusText;
      String imageUrl;
      String badge;
      String status;
      if(itemDirty != 0L) {
         Boolean disabled;
         if(item != null) {
            // The local names don't follow the getters: statusText holds the product code,
            // imageUrl the masked card number, badge the card brand, status the club code and
            // title the club name.
            type = item.getCardTypeCode();
            statusText = item.getProductCode();
            subtitle = item.getCardType();
            imageUrl = item.getMaskedCardNo();
            disabled = item.getIsZeroLimitCard();
            badge = item.getCardBrand();
            status = item.getClubCode();
            title = item.getClubName();
         } else {
            disabled = null;
            title = null;
            statusText = null;
            subtitle = null;
            imageUrl = null;
            badge = null;
            status = null;
         }
         // The card type code decides which status indicators are shown.
         typeD = "D".equals(type);
         typeVp = "VP".equals(type);
         typeV = "V".equals(type);
         // A null zero-limit flag counts as not disabled.
         boolean isDisabled = Boolean.TRUE.equals(disabled);
         if(itemDirty != 0L) {
            // These bits record each comparison's result for the checks below: bit 16 means the
            // type is not "VP", and bits 64 and 256 mean it is not "D" and not "V".
            dirty |= typeD ? 128L : 64L;
         }
         if((dirty & 3L) != 0L) {
            dirty |= typeVp ? 32L : 16L;
         }
         if((dirty & 3L) != 0L) {
            dirty |= typeV ? 512L : 256L;
         }
         if((dirty & 3L) != 0L) {
            dirty |= isDisabled ? 8L : 4L;
         }
         // 0.5 dims the value line for a zero-limit card; otherwise it is fully opaque.
         alpha = isDisabled ? 0.5F : 1.0F;
      } else {
         alpha = 0.0F;
         imageUrl = null;
         title = null;
         subtitle = null;
         status = null;
         statusText = null;
         badge = null;
         typeVp = false;
         typeV = false;
         typeD = false;
      }
      // "P" is tested only when the type is not "VP"; a "VP" type sets showP in the branch below
      // anyway. Example: type "P" sets bit 16, so showP is true.
      boolean showP = (dirty & 0x10L) != 0L ? "P".equals(type) : false;
      boolean typeVd;
      // 0x140 is bits 64 and 256. Example: type "VD" sets bit 64, so typeVd is true, and showD and
      // showV both become true below.
      if((dirty & 0x140L) != 0L) {
         typeVd = "VD".equals(type);
      } else {
         typeVd = false;
      }
      long bindDirty = dirty & 3L;
      boolean showV;
      boolean showD;
      if(bindDirty != 0L) {
         // showV stays true for "V" and otherwise follows typeVd; showD is true for "D" or "VD".
         // Example: type "V" gives showV true, showD false and showP false.
         showV = true;
         if(typeVp) {
            showP = true;
         }
         showD = typeD ? true : typeVd;
         if(!typeV) {
            showV = typeVd;
         }
      } else {
         showV = false;
         showD = false;
         showP = false;
      }
      if(bindDirty != 0L) {
         // The arguments in order are the club code, the product code twice, showD, showP, the
         // card brand and showV.
         BindingAdapters.setClubImage(this.iconView, status, statusText, statusText, showD, showP, badge, showV);
         TextViewBindings.setTextIfChanged(this.titleView, title);
         TextViewBindings.setTextIfChanged(this.subtitleView, subtitle);
         BindingAdapters.setLocalizedText(this.valueView, imageUrl);
         // setAlpha exists from API level 11 onward.
         if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            this.valueView.setAlpha(alpha);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 is the full-rebind bit.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable slots are registered, so no field changes arrive.
      return false;
   }

   @Override
   public final void setItem(CardProfile item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      // Property id 45 is announced before the rebind is queued.
      this.notifyPropertyChanged(45);
      this.requestRebind();
   }
}
