/*
 * Binds a header view model's selector list and loading flag, together with an item adapter, to a
 * RecyclerView and to a loading overlay on the ConstraintLayout root. Setters and LiveData changes
 * set flag bits. executeBindings takes and clears those bits under the lock, reads again only the
 * LiveData whose bits are present, and from them sets the list's visibility, the overlay and the
 * list contents. The selector LiveData sits in observable slot 0 and the loading LiveData in slot
 * 1, and both are registered again on each pass so they follow the current header model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.amount.PaymentUtils;
import app.binding.view.LoadingOverlays;
import app.campaign.list.RemovableItemAdapter;
import app.home.viewmodel.PagerViewModel;
import app.livedata.ListLiveData;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;

import java.util.Collections;
import java.util.List;

/**
 * Flag bits: 1 selector list changed (slot 0), 2 loading changed (slot 1), 4 itemModel set, 8
 * headerModel set, 16 full rebind from invalidateAll().
 */
public final class WalletListBinding extends ListFooterBinding {
   public static final SparseIntArray viewIndexMap;
   public final ConstraintLayout rootLayout;
   /**
    * -1 keeps every bit pending until the constructor's invalidateAll() narrows it to 16.
    */
   public long dirtyFlags = -1L;

   public WalletListBinding(DataBindingComponent bindingComponent, View root) {
      // 6 slots: slot 0 is the root, slot 1 the RecyclerView, and slots 2 to 5 are found by id in
      // the static table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
   }

   // Maps the views once and hands the result to the base binding.
   private WalletListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[4], (RecyclerView) bindings[1], (WalletButton) bindings[5], (View) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.list.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setItemModel(RemovableItemAdapter value) {
      this.itemModel = value;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      // 22 is the property id that observers of this binding receive for the item adapter change.
      this.notifyPropertyChanged(22);
      this.requestRebind();
   }

   @Override
   public final void setHeaderModel(PagerViewModel value) {
      this.headerModel = value;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      // 190 is the property id that observers of this binding receive for the header model change.
      this.notifyPropertyChanged(190);
      this.requestRebind();
   }

   /**
    * Field id 0 is the only id that marks slot 0 dirty; other ids return false.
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
      switch (localFieldId) {
      // Slot 0 is the selector LiveData and slot 1 is the loading LiveData, matching the
      // registrations in executeBindings.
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

      RemovableItemAdapter itemModel = this.itemModel;
      PagerViewModel headerModel = this.headerModel;
      // 29 is bits 16, 8, 4 and 1. The selector is read again on a full rebind, a new header
      // model, a new item adapter or a selector change, but not on a loading change.
      long selectorFlags = j & 29L;
      boolean hasItems = false;
      List items;
      int visibilityList;
      Boolean stateLoading;
      // 31 covers every input bit; with none set, all three results keep their empty defaults.
      if ((j & 31L) != 0L) {
         if (selectorFlags != 0L) {
            ListLiveData selector;
            if (headerModel != null) {
               selector = headerModel.selector;
            } else {
               selector = null;
            }

            this.updateLiveDataRegistration(0, selector);
            if (selector != null) {
               items = (List) selector.getValue();
            } else {
               items = null;
            }

            // hasItems only says the list object exists; whether it is empty is tested separately
            // below.
            hasItems = items != null;
            if (selectorFlags != 0L) {
               if (hasItems) {
                  // Bits 64, 32, 256 and 128 go into the local copy only, and this method never
                  // reads them again.
                  j |= 64L;
               } else {
                  j |= 32L;
               }
            }

            visibilityList = 0;
            // 25 is bits 16, 8 and 1, so a new item adapter alone (bit 4) rebinds the list without
            // changing its visibility.
            long visibilityFlags = j & 25L;
            if (visibilityFlags != 0L) {
               boolean visItems = PaymentUtils.isNotEmpty(items);
               if (visibilityFlags != 0L) {
                  if (visItems) {
                     j |= 256L;
                  } else {
                     j |= 128L;
                  }
               }

               if (!visItems) {
                  // When isNotEmpty reports false for the items, the RecyclerView gets 8
                  // (View.GONE); otherwise it keeps 0 (View.VISIBLE).
                  visibilityList = 8;
               }
            }
         } else {
            items = null;
            visibilityList = 0;
         }

         // 26 is bits 16, 8 and 2, so loading is read again on a full rebind, a new header model
         // or a loading change.
         if ((j & 26L) != 0L) {
            MutableLiveData<Boolean> loading;
            if (headerModel != null) {
               loading = headerModel.loading;
            } else {
               loading = null;
            }

            this.updateLiveDataRegistration(1, loading);
            if (loading != null) {
               stateLoading = loading.getValue();
            } else {
               stateLoading = null;
            }
         } else {
            stateLoading = null;
         }
      } else {
         stateLoading = null;
         items = null;
         visibilityList = 0;
      }

      long listFlags = j & 29L;
      if (listFlags != 0L) {
         // A missing selector value becomes an empty list, so the binder never gets null items
         // while any of bits 29 is set. Example: with headerModel null, items becomes emptyList().
         if (!hasItems) {
            items = Collections.emptyList();
         }
      } else {
         // Without bits 29 the list is not rebound, so this null is never passed on.
         items = null;
      }

      if ((j & 26L) != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, stateLoading, null);
      }

      if ((j & 25L) != 0L) {
         this.list.setVisibility(visibilityList);
      }

      if (listFlags != 0L) {
         // Example: after setItemModel alone, j is 4. The selector is read again and the list
         // rebound with the new adapter, but its visibility and the overlay are left unchanged.
         RecyclerViewBinder.bind(this.list, itemModel, items, null);
      }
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
         // 16 alone passes every check in executeBindings, because it is part of 29, 31, 25 and
         // 26.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      indexMap.put(2131298461, 2);
      viewIndexMap.put(2131298888, 3);
      viewIndexMap.put(2131298030, 4);
      viewIndexMap.put(2131298421, 5);
   }
}
