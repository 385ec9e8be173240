/*
 * Binds a view model to a list screen with a button, showing a loading overlay and validation
 * errors on the root FrameLayout. Two LiveData values are observed: the loading flag in
 * registration slot 0 and the message-queue item list in slot 1, each with its own dirty bit.
 * setViewModel and invalidateAll set bits that both display masks contain. executeBindings
 * snapshots and clears the bits, rereads only the LiveData whose masks match, then passes the item
 * list to the validation-error binder and the loading flag to the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card.application.FormState;
import app.binding2.BindingItem;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

public final class SelectionListBinding extends ListWithButtonBinding {
   public static final SparseIntArray sViewsWithIds;
   // Bit 1 tracks the loading LiveData, bit 2 the message items, bit 4 the view model, bit 8 a full rebind.
   public long mDirtyFlags;
   public final FrameLayout rootLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Three view ids fill slots 1 to 3 of the bindings array; the ListView in slot 2 and the
      // WalletButton in slot 3 go to the superclass, and slot 0 is the root layout.
      sViewsWithIds.put(2131296326, 1);
      sViewsWithIds.put(2131296327, 2);
      sViewsWithIds.put(2131297089, 3);
   }

   public SelectionListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SelectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ListView)bindings[2], (WalletButton)bindings[3]);
      // Dirty from construction; invalidateAll then leaves only bit 8.
      this.mDirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
         // Bit 8 is in both masks, 13 and 14, so it alone refreshes the overlay and the validation
         // errors.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(FormState value) {
      this.viewModel = value;
      synchronized(this) {
         // Bit 4 is in both masks as well, so a new model re-registers both LiveData slots against
         // itself.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(190);
      this.requestRebind();
   }

   public final boolean onChangeEnabledLiveData(int fieldId) {
      // Slot 0 is the loading LiveData registered in executeBindings; a fieldId of 0 sets bit 1.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeEnabledMessagesLiveData(int fieldId) {
      boolean changed = false;
      // Slot 1 is the message-queue item list; a fieldId of 0 sets bit 2.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Case numbers must match the slots passed to updateLiveDataRegistration in executeBindings;
      // unknown slots return false and cause no rebind.
      switch(localFieldId) {
      case 0:
         return this.onChangeEnabledLiveData(fieldId);
      case 1:
         return this.onChangeEnabledMessagesLiveData(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copy and clear under the lock so a change arriving mid-pass sets its bit again for the
         // next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BaseViewModel2 viewModel = this.viewModel;
      Boolean loading;
      List<BindingItem> items;
      if ((dirtyFlags & 15L) != 0L) {
         // 13 is bits 1, 4 and 8, so loading is reread when it changed, the model changed, or a
         // full rebind is pending; flags of 2 (items only) give 2 & 13 = 0, and the overlay is
         // left alone.
         if ((dirtyFlags & 13L) != 0L) {
            LiveData<Boolean> loadingLiveData;
            if (viewModel != null) {
               loadingLiveData = viewModel.loading;
            } else {
               loadingLiveData = null;
            }

            this.updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
               loading = loadingLiveData.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }

         // 14 is bits 2, 4 and 8 for the item list; with a null model slot 1 observes nothing and
         // items stays null.
         if ((dirtyFlags & 14L) != 0L) {
            LiveData<List<BindingItem>> itemsLiveData;
            if (viewModel != null) {
               itemsLiveData = viewModel.messageQueue.items;
            } else {
               itemsLiveData = null;
            }

            this.updateLiveDataRegistration(1, itemsLiveData);
            if (itemsLiveData != null) {
               items = itemsLiveData.getValue();
            } else {
               items = null;
            }
         } else {
            items = null;
         }
      } else {
         items = null;
         loading = null;
      }

      if ((dirtyFlags & 14L) != 0L) {
         // A null item list, as with a missing model, is passed to the validation binder as is.
         ValidationBindings.showValidationErrors(this.rootLayout, items);
      }

      if ((dirtyFlags & 13L) != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, (Integer)null);
      }

   }
}
