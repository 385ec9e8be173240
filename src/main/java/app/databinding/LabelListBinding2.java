/*
 * Drives a RecyclerView from two inputs: an EarningsAdapter set with setViewModel and a
 * ResultViewModel set with setItemModel. The item model's successLiveData decides whether the list
 * is visible, and its items list feeds RecyclerViewBinder.bind. The setters and invalidateAll set
 * dirty bits and request a rebind. The LiveData is observed in slot 0, so its changes come back
 * through onFieldChange and redo only the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import viewmodel6.ResultViewModel;
import app.earnings.adapter.EarningsAdapter;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class LabelListBinding2 extends LabelListBinding {
   /**
    * Maps two view IDs to slots 2 and 3.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0 and the constructor does not call invalidateAll(), so nothing is pending until a setter or
    * invalidateAll() runs.
    */
   public long dirtyFlags;

   static {
      viewIds.put(2131297584, 2);
      viewIds.put(2131297585, 3);
   }

   public LabelListBinding2(Object bindingComponent, View root, WalletLabelLayout labelLayout, RecyclerView recyclerView) {
      super(bindingComponent, root, labelLayout, recyclerView);
   }

   @Override
   public final void setItemModel(ResultViewModel itemModel) {
      this.itemModel = itemModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      // Tells property listeners that id 190 changed before the rebind is queued.
      this.notifyPropertyChanged(190);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Dirty bits: 1 visibility data, 2 adapter, 4 item model, 8 full rebind.
      EarningsAdapter viewModel = this.viewModel;
      ResultViewModel itemModel = this.itemModel;
      // 0xe is bits 2, 4 and 8, the changes that need the list rebound.
      long itemsDirty = dirty & 0xeL;
      int visibility = 0;
      List items;
      if((0xfL & dirty) != 0L) {
         // items is read as a plain field, not observed, so a new list reaches the view only
         // through a setter or invalidateAll().
         items = itemsDirty != 0L && itemModel != null ? itemModel.items : null;
         // 0xd is bits 1, 4 and 8, the changes that need visibility recomputed.
         long visibleDirty = dirty & 0xdL;
         if(visibleDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> visibleData;
            if(itemModel != null) {
               visibleData = itemModel.successLiveData;
            } else {
               visibleData = null;
            }
            // Points the slot 0 observer at the current item model's LiveData, or drops it when
            // there is none. Changes on an old model then no longer mark this binding.
            this.updateLiveDataRegistration(0, visibleData);
            // A null model, a null LiveData or an unset value all unbox to false, which hides the
            // list. Example: setItemModel(model) with a value of true gives dirty 4, both masks
            // match, visibility stays 0 and the list is bound.
            boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            if(visibleDirty != 0L) {
               dirty |= visible ? 32L : 16L;
            }
            if(!visible) {
               // 8 is View.GONE.
               visibility = 8;
            }
         }
      } else {
         items = null;
      }
      if((dirty & 0xdL) != 0L) {
         // A LiveData change alone (dirty 1) reaches this step but not the adapter bind, since 0xe
         // leaves out bit 1.
         this.recyclerView.setVisibility(visibility);
      }
      if((dirty & 0xeL) != 0L) {
         // With no item model, items is null here.
         RecyclerViewBinder.bind(this.recyclerView, viewModel, items, null);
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
         // 8 is the full-rebind bit, and every mask above includes it.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0 is registered, so other slots are ignored.
      if(localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
      // LiveData changes arrive with field id 0 and set only bit 1.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(EarningsAdapter viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2 rebinds the adapter without rereading the visibility.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(183);
      this.requestRebind();
   }
}
