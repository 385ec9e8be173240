/*
 * Binds a ReportItemViewModel to a card layout. Five plain fields of the model fill the title,
 * subtitle, summary and two amount views, and the model's loading LiveData drives a loading
 * overlay on the root FrameLayout. setViewModel and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings snapshots and clears those bits and
 * writes only the views whose inputs changed. The WalletButton found in binding slot 6 is handed
 * to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.limits.ui.ReportItemViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class CardSummaryBinding extends ConfirmButtonBinding {
   public static final SparseIntArray sViewsWithIds;
   // Bit 1 tracks the loading LiveData, bit 2 the view model, bit 4 a full rebind.
   public long mDirtyFlags;
   public final FrameLayout rootLayout;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView summaryValueView;
   public final TextView amountValueView;
   public final TextView totalAmountValueView;

   static {
      sViewsWithIds = new SparseIntArray();
      // Maps one view id to slot 6 of the bindings array, which the constructor casts to the
      // WalletButton passed to the superclass.
      sViewsWithIds.put(2131297016, 6);
   }

   public CardSummaryBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 7-slot array from the root view: slots 0 to 5 are the layout's bound
      // views and slot 6 comes from the id table above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private CardSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (WalletButton)bindings[6]);
      // Starts with every bit set so the binding is dirty from construction; invalidateAll below
      // then narrows it to the full-rebind bit.
      this.mDirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.subtitleView = (TextView)bindings[2];
      this.subtitleView.setTag((Object)null);
      this.summaryValueView = (TextView)bindings[3];
      this.summaryValueView.setTag((Object)null);
      this.amountValueView = (TextView)bindings[4];
      this.amountValueView.setTag((Object)null);
      this.totalAmountValueView = (TextView)bindings[5];
      this.totalAmountValueView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the full-rebind bit, means executeBindings still has views to
         // update.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing because the full-rebind bit alone is enough: both masks tested
         // in executeBindings (7 and 6) contain it.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(ReportItemViewModel value) {
      // The new model is stored before its bit is set, so the pass that requestRebind schedules
      // rereads all text values and re-registers the new model's loading LiveData.
      this.viewModel = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(190);
      this.requestRebind();
   }

   private boolean onChangeViewModelLoading(int fieldId) {
      boolean changed = false;
      // Local field 0 is the loading LiveData registered in executeBindings; only a fieldId of 0
      // sets bit 1 and returns true, which makes the runtime schedule a rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0 is observed, so changes reported for any other slot return false and cause no
      // rebind.
      return localFieldId != 0 ? false : this.onChangeViewModelLoading(fieldId);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing under the lock means a change that arrives while views are being
         // written sets its bit again and is handled by the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ReportItemViewModel viewModel = this.viewModel;
      long loadingDirtyFlags = dirtyFlags & 7L;
      BigDecimal fee;
      String name;
      BigDecimal amount;
      String code;
      String description;
      Boolean loading;
      if (loadingDirtyFlags != 0L) {
         // Text values are read only when the model bit or full-rebind bit is set; if only loading
         // changed (flags 1, and 1 & 6 is 0) they stay null and the text views below are not
         // touched.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            fee = viewModel.fee;
            name = viewModel.name;
            amount = viewModel.amount;
            code = viewModel.code;
            description = viewModel.description;
         } else {
            fee = null;
            name = null;
            amount = null;
            code = null;
            description = null;
         }

         LiveData<Boolean> loadingLiveData;
         if (viewModel != null) {
            loadingLiveData = viewModel.loading;
         } else {
            loadingLiveData = null;
         }

         // Re-registering slot 0 with the current model's LiveData moves observation to a newly
         // set model; with a null model slot 0 observes nothing and loading becomes null.
         this.updateLiveDataRegistration(0, loadingLiveData);
         loading = loadingLiveData != null ? loadingLiveData.getValue() : null;
      } else {
         loading = null;
         fee = null;
         name = null;
         amount = null;
         code = null;
         description = null;
      }

      if (loadingDirtyFlags != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, (Integer)null);
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.titleView.setText(code);
         this.subtitleView.setText(name);
         this.summaryValueView.setText(description);
         // Both amounts use the fixed currency string "TL"; the fee goes into the total-amount
         // view.
         AmountBindingAdapter.bindAmount(this.amountValueView, amount, "TL", (String)null);
         AmountBindingAdapter.bindAmount(this.totalAmountValueView, fee, "TL", (String)null);
      }

   }
}
