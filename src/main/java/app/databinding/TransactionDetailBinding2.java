/*
 * Binds a CardItem onto three text views and an included date layout. setModel stores the item and
 * sets bit 2, invalidateAll sets bit 4 and also invalidates the included binding, and
 * executeBindings reads the title, expiry date, amount and date from the item, writes them out and
 * then runs the included binding. Pending state and the lifecycle owner are shared with the
 * included binding, so both update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.points.CardItem;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionDetailBinding2 extends CardSummaryBinding4 {

   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewIdMap;
   public long mDirtyFlags;


   static {
      // There are eight binding slots; slot 1 hosts the included transaction_date_view layout,
      // whose binding lands in slot 5.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"transaction_date_view"}, new int[]{5}, new int[]{2131493480});
      SparseIntArray viewIds = new SparseIntArray();
      sViewIdMap = viewIds;
      // Two plain view IDs map to slots 6 and 7.
      viewIds.put(2131298721, 6);
      sViewIdMap.put(2131297587, 7);
   }

   public TransactionDetailBinding2(Object bindingComponent, View root, TextView titleText, TextView expiryDateText, TextView amountText, TextView fourthText, DateBinding actionView) {
      super(bindingComponent, root, titleText, expiryDateText, amountText, fourthText, actionView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CardItem item = this.mModel;
      // Mask 6 keeps bits 2 (model set) and 4 (invalidate). Dirty flags of 1 alone, set by
      // onFieldChange, give modelFlags 0, so only the included binding runs.
      long modelFlags = dirtyFlags & 6L;
      Date date;
      String title;
      BigDecimal amount;
      String expiryDate;
      // A null item with a matching bit clears all four outputs to null instead of leaving the old
      // text.
      if (modelFlags != 0L && item != null) {
         date = item.getDate();
         title = item.getTitle();
         amount = item.getAmount();
         expiryDate = item.getExpiryDate();
      } else {
         date = null;
         title = null;
         amount = null;
         expiryDate = null;
      }
      if (modelFlags != 0L) {
         TextViewBindings.setTextIfChanged(this.titleText, title);
         TextViewBindings.setTextIfChanged(this.subtitleText, expiryDate);
         AmountBindingAdapter.setAmountText(this.valueText, amount, null, null);
         this.actionView.setDate(date);
      }
      // Runs on every pass so the included binding applies its own pending changes, including the
      // date just set, in the same pass.
      executeBindingsOn(this.actionView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work held by the included binding also counts.
      if (this.actionView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }
      this.actionView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      // Only local field 0 with fieldId 0 sets bit 1; everything else is declined.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so that sources observed by the included binding follow the same lifecycle.
      this.actionView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setModel(CardItem model) {
      this.mModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(190);
      this.requestRebind();
   }
}
