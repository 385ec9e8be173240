/*
 * Binds a view model's loading LiveData to a loading overlay on the ConstraintLayout root and
 * writes a fixed version text into the description view. The public constructor maps nine view
 * slots using the static id table; the private one passes slots 8, 1 and 4 to the base class as
 * two text views and a web view, clears tags and forces a full rebind. setModel sets bit 2, and a
 * LiveData change in slot 0 sets bit 1. executeBindings re-registers the LiveData and refreshes
 * the overlay when any of bits 1, 2 or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.home.viewmodel.TokenViewModel;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.webview.ObservableWebView;

/**
 * Flag bits: 1 loading changed (slot 0), 2 model set, 4 full rebind from invalidateAll().
 */
public final class VersionInfoBinding extends WebContentBinding {
   public static final SparseIntArray viewIndexMap;
   public final ConstraintLayout rootLayout;
   /**
    * -1 keeps k() true until the constructor's invalidateAll() narrows it to 4.
    */
   public long dirtyFlags = -1L;

   public VersionInfoBinding(DataBindingComponent bindingComponent, View root) {
      // 9 is the size of the view array, slots 0 to 8, with slot 0 the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
   }

   // Maps the views once and hands the result to the base binding.
   private VersionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1], (ObservableWebView) bindings[4]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.descriptionText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setModel(TokenViewModel value) {
      this.model = value;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // 190 is the property id that observers of this binding receive for the model change.
      this.notifyPropertyChanged(190);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the loading LiveData, is observed, so reports for any other slot return
      // false.
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         changed = true;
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

      BaseViewModel2 model = this.model;
      // 7 covers bits 1, 2 and 4, so a loading change, a new model or a full rebind each cause the
      // LiveData to be read again.
      long loadingFlags = j & 7L;
      Boolean modelLoading = null;
      if (loadingFlags != 0L) {
         MutableLiveData<Boolean> loading;
         if (model != null) {
            loading = model.loading;
         } else {
            loading = null;
         }

         // Registration repeats on each pass so that slot 0 follows whatever LiveData the current
         // model holds; with a null model the slot is given null.
         this.updateLiveDataRegistration(0, loading);
         if (loading != null) {
            // getValue returns null when no value has been set yet, and that null goes to
            // updateLoadingOverlay unchanged.
            modelLoading = loading.getValue();
         }
      }

      if (loadingFlags != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, modelLoading, null);
      }

      // The text is constant, so it is written only on the full rebind that invalidateAll() sets.
      if ((j & 4L) != 0L) {
    	  TextViewBindings.setTextIfChanged(this.descriptionText, "Versiyon: 3.3.53 (206)");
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
         // 4 is the only bit set here, so hasPendingBindings stays true until the next
         // executeBindings.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      // Slots 2 to 8 are found by view id; slot 4 is the web view given to the base class.
      indexMap.put(2131298750, 2);
      viewIndexMap.put(2131299058, 3);
      viewIndexMap.put(2131299033, 4);
      viewIndexMap.put(2131296550, 5);
      viewIndexMap.put(2131298400, 6);
      viewIndexMap.put(2131296552, 7);
      viewIndexMap.put(2131297304, 8);
   }
}
