/*
 * Shows a campaign model in an end-date card view. setCampaignModel stores the model and sets
 * dirty bit 1, while invalidateAll sets bit 2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the lock, and when either bit is set it hands the model to the
 * end-date view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

public final class CampaignEndDateBinding3 extends CampaignCardBinding {
   /**
    * Maps view IDs to binding slots 2 to 5 for the views that mapBindings finds by ID.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(2131296646, 2);
      viewIds.put(2131296673, 3);
      viewIds.put(2131296731, 4);
      viewIds.put(2131296645, 5);
   }

   public CampaignEndDateBinding3(DataBindingComponent bindingComponent, View root) {
      // Six slots: 0 is the root layout, 1 the end-date view, and 2 to 5 come from viewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private CampaignEndDateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order for the superclass: 5 button, 2 card, 1 end-date view, 3 image, 4 text.
      super(bindingComponent, root, (WalletButton)bindings[5], (CardView)bindings[2], (WalletCampaignEndDateView)bindings[1], (ImageView)bindings[3], (AppCompatTextView)bindings[4]);
      this.endDateView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         // Clearing inside the lock keeps any flag set during this pass for the next one.
         this.dirtyFlags = 0L;
      }
      WorldPayCampaignModel item = this.campaignModel;
      // 3 covers the model bit and the full-rebind bit.
      if((dirty & 3L) != 0L) {
         WalletCampaignEndDateView endDateView = this.endDateView;
         // A null model leaves the view with whatever model it already had.
         if(item != null) {
            endDateView.setCampaignModel(item);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so there is never a field change to handle.
      return false;
   }

   @Override
   public final void setCampaignModel(WorldPayCampaignModel item) {
      this.campaignModel = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      // Tells property listeners that id 27 changed; requestRebind then schedules executeBindings.
      this.notifyPropertyChanged(27);
      this.requestRebind();
   }
}
