/*
 * Binds a ChangePlateViewModel to a plate entry form with two-way text binding. The newPlateNumber
 * LiveData is written into the plate input. plateNumberListener, attached on a full refresh,
 * writes the entered text back into that same LiveData. Two more LiveData feed validation errors
 * and a loading overlay on the root layout. Each LiveData sits in a fixed slot (items 0, loading
 * 1, newPlateNumber 2) whose changes set one bit in mDirtyFlags, and executeBindings refreshes
 * only the views tied to the bits it takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.InternationalPlateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.binding2.BindingItem;
import fuel.payment.ChangePlateViewModel;
import textfield.TextFieldBindings;

import java.util.List;

public final class PlateInputBinding2 extends PlateInputBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id take indexes 3 and 4; indexes 0 to 2 are the tagged root layout, label and
    // plate input.
    sViewsWithIds.put(2131297579, 3);
    sViewsWithIds.put(2131298897, 4);
  }

  // views
  public final RelativeLayout rootLayout;
  public final WalletLabelLayout plateLabel;
  // Inverse binding: writes the entered plate back to viewModel.newPlateNumber
  public final androidx.databinding.InverseBindingListener plateNumberListener =
      new androidx.databinding.InverseBindingListener() {
          @Override
          public final void onChange() {
              String callbackArg_0 = TextFieldBindings.getTextValue(plateInput);
              // viewModel != null
              boolean viewModelJavaLangObjectNull = false;
              // viewModel.newPlateNumber
              MutableLiveData viewModelNewPlateNumber = null;
              // viewModel
              ChangePlateViewModel viewModel = PlateInputBinding2.this.viewModel;
              // viewModel.newPlateNumber != null
              boolean viewModelNewPlateNumberJavaLangObjectNull = false;



              viewModelJavaLangObjectNull = (viewModel) != (null);
              // With no view model, or no newPlateNumber LiveData, the entered text is dropped and
              // nothing is stored.
              if (viewModelJavaLangObjectNull) {


                  viewModelNewPlateNumber = viewModel.getNewPlateNumber();

                  viewModelNewPlateNumberJavaLangObjectNull = (viewModelNewPlateNumber) != (null);
                  if (viewModelNewPlateNumberJavaLangObjectNull) {

                      // setValue is LiveData's main-thread write, so this listener must only fire
                      // on the main thread.
                      viewModelNewPlateNumber.setValue(callbackArg_0);
                  }
              }
          }
      };

  public PlateInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five is the bindings array size: three tagged views plus the two in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PlateInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FloatingActionButton) bindings[3]
        , (InternationalPlateInputView) bindings[2]
        , (WalletButton) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Tags are cleared once the views are held in fields.
    this.rootLayout.setTag(null);
    this.plateLabel = (WalletLabelLayout) bindings[1];
    this.plateLabel.setTag(null);
    this.plateInput.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, so the first pass also sets the validation key and attaches
    // plateNumberListener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask of executeBindings, and it is the only bit that attaches the
        // text listener.
        mDirtyFlags = 0x10L;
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
  public final void setViewModel(final ChangePlateViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 reruns the three LiveData blocks so they follow the new model; the validation key and
      // listener are not set again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  /**
   * Cases 0, 1 and 2 match the slots given to updateLiveDataRegistration() in f() for plateItems.items, loading and
   * newPlateNumber. Any fieldId other than 0 is ignored.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPlateItemsItems(fieldId);
      case 1 :
        return onChangeViewModelLoading(fieldId);
      case 2 :
        // viewModel.newPlateNumber changed
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeViewModelPlateItemsItems(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
              // Slot 0 is the items LiveData; a change sets 0x1 so the validation errors are shown
              // again.
              mDirtyFlags |= 0x1L;
          }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
              // Slot 1 is loading; 0x2 reapplies the overlay.
              mDirtyFlags |= 0x2L;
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
      // Flags are taken and reset under the lock so a change made during this pass gets its own
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    java.lang.String viewModelNewPlateNumberGetValue = null;
    List<BindingItem> viewModelPlateItemsItemsGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPlateNumber = null;
    androidx.lifecycle.MutableLiveData<List<BindingItem>> viewModelPlateItemsItems = null;
    ChangePlateViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.plateItems.items
                    viewModelPlateItemsItems = viewModel.messageQueue.items;
                }
                // Registration follows whatever LiveData the model currently holds; a null model
                // drops slot 0.
                updateLiveDataRegistration(0, viewModelPlateItemsItems);


                if (viewModelPlateItemsItems != null) {
                    // read viewModel.plateItems.items value
                    viewModelPlateItemsItemsGetValue = viewModelPlateItemsItems.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingLiveData = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loading value
                    viewModelLoadingGetValue = viewModelLoadingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPlateNumber
                    viewModelNewPlateNumber = viewModel.getNewPlateNumber();
                }
                updateLiveDataRegistration(2, viewModelNewPlateNumber);


                if (viewModelNewPlateNumber != null) {
                    // read viewModel.newPlateNumber value
                    viewModelNewPlateNumberGetValue = viewModelNewPlateNumber.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A null list is passed through when there is no model or no value.
        ValidationBindings.showValidationErrors(this.rootLayout, viewModelPlateItemsItemsGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        LoadingOverlays.updateLoadingOverlay(this.rootLayout, viewModelLoadingGetValue, null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only when 0x10 is set, so the key and listener are set after invalidateAll and not
        // on setViewModel alone.
        ValidationBindings.setValidationKey(this.plateLabel, "newPlateNumber");
            TextFieldBindings.addTextChangeListener(this.plateInput, plateNumberListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
            // Example: typing sets the LiveData through plateNumberListener, that change sets 0x4,
            // and this line then receives the text the user just typed.
            TextFieldBindings.setTextIfChanged(this.plateInput, viewModelNewPlateNumberGetValue);
    }
  }
  /**
   * All bits are set at first; the constructor's invalidateAll replaces them with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.plateItems.items
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel.newPlateNumber
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
