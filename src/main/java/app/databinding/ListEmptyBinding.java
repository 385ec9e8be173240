/*
 * Binds a ProductViewModel to a product list. The products LiveData fills the RecyclerView and
 * toggles the title view when the list is empty, and the loading LiveData drives an overlay on the
 * root. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, re-registers and reads only the LiveData whose bits are set,
 * then updates the matching views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.livedata.ListLiveData;
import app.ordering.ProductViewModel;

import java.util.List;

public final class ListEmptyBinding extends CampaignListBinding2 {

  public ListEmptyBinding(View root, AppCompatTextView titleView, ConstraintLayout layout,
      RecyclerView itemList, Object bindingComponent) {
    // The views arrive as arguments and no invalidateAll runs here, so nothing is bound until the
    // view model is set or invalidateAll is called.
    super(root, titleView, layout, itemList, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks used by executeBindings (0xd and 0xe), so it refreshes the products
        // and the loading overlay together.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(final ProductViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is also in both 0xd and 0xe, so a new model re-registers and rereads both LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  /**
   * Cases 0 and 1 match the slot indexes given to updateLiveDataRegistration() in f(). Only fieldId 0 marks a flag; any
   * other id returns false and leaves the flags unchanged.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProductsLive(fieldId);
      case 1 :
        // viewModel.loadingLiveData changed
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeViewModelProductsLive(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
              // Slot 0 holds productsLive; a new list value sets 0x1 and reruns only the list and
              // title updates.
              mDirtyFlags |= 0x1L;
          }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets changes made during this pass schedule
      // another one.
      mDirtyFlags = 0;
    }
    ListLiveData viewModelProductsLive = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
    List viewModelProductsLiveInput = null;
    boolean viewModelProductsLiveInputIsEmpty = false;
    ProductViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.productsLive
          viewModelProductsLive = viewModel.productsLive;
        }
        // Slot 0 switches to the current productsLive, or drops its registration when the model is
        // null.
        updateLiveDataRegistration(0, viewModelProductsLive);


        if (viewModelProductsLive != null) {
          // read viewModel.productsLive value
          viewModelProductsLiveInput = (List) viewModelProductsLive.getValue();
        }


        // A null list counts as not empty: null gives false, an empty list gives true and a list
        // with items gives false.
        viewModelProductsLiveInputIsEmpty = viewModelProductsLiveInput != null && viewModelProductsLiveInput.isEmpty();
      }
        if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingLiveData
          viewModelLoadingLiveData = viewModel.loading;
        }
        updateLiveDataRegistration(1, viewModelLoadingLiveData);


        if (viewModelLoadingLiveData != null) {
          // read viewModel.loadingLiveData value
          viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The root is cast to ViewGroup, so the layout root must be one.
      LoadingOverlays.updateLoadingOverlay((android.view.ViewGroup) getRoot(), viewModelLoadingLiveDataGetValue, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: an empty list passes true and binds zero items; before any value arrives, false
      // and null are passed.
      VisibilityBindings.setVisibleIfTrue(this.titleView, viewModelProductsLiveInputIsEmpty);
      RecyclerViewBinder.bind(this.itemList, null, viewModelProductsLiveInput, null);
    }
  }
  /**
   * There is no initializer, so it starts at zero and hasPendingBindings is false after
   * construction.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel.productsLive
      flag 1 (0x2L): viewModel.loadingLiveData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
