/*
 * Binds a layout to an OptionsViewModel: four of the model's LiveData drive an icon, a label, and
 * the validation errors and loading overlay of a container. Observer slots 0 to 3 map to dirty
 * bits 0x1 to 0x8 through onFieldChange; setViewModel adds 0x10 and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the flags, re-reads only the dirty LiveData and updates
 * only the views whose masks match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import notfound.ErrorReason;
import app.payment.viewmodel.OptionsViewModel;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class NetworkStatusBinding extends BaseStatusBinding {
  // One bit per observed field, 0x10 for the view model itself, 0x20 for a full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Receives both the validation errors built from the item list and the loading overlay state.
   */
  public final FrameLayout mboundView1;

  /**
   * Shows one of two drawables, chosen by whether the optionList value equals ErrorReason.NO_GSM.
   */
  public final ImageView mboundView2;

  /**
   * Text comes from the model's selectedOption LiveData.
   */
  public final TextView mboundView3;

  public NetworkStatusBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, with no includes and no id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private NetworkStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4);
    ((ScrollView) bindings[0]).setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final boolean onChangeViewModelLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelErrorReason(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelList(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each value mask combines its own bit with 0x10 (new model) and 0x20 (full rebind). Example:
   * with only 0x2 set, just the 0x32 block runs and only mboundView3 is updated.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OptionsViewModel viewModel = this.viewModel;
    Drawable viewModelIconValue;
    String viewModelLabelGetValue;
    List<BindingItem> viewModelListGetValue;
    Boolean viewModelLoadingGetValue;

    if ((dirtyFlags & 0x3fL) != 0L) {
      long iconDirtyFlags = dirtyFlags & 0x31L;
      if (iconDirtyFlags != 0L) {
        MutableLiveData<ErrorReason> viewModelErrorReason;
        if (viewModel != null) {
          // Slot 0 observes the model's optionList field, whose value selects the icon.
          viewModelErrorReason = viewModel.optionList;
        } else {
          viewModelErrorReason = null;
        }
        updateLiveDataRegistration(0, viewModelErrorReason);
        // A null model or a null value compares unequal to NO_GSM, so the non-NO_GSM drawable is
        // the default.
        boolean noGsm = (viewModelErrorReason != null ? viewModelErrorReason.getValue() : null) == ErrorReason.NO_GSM;
        if (iconDirtyFlags != 0L) {
          dirtyFlags |= noGsm ? 0x80L : 0x40L;
        }
        // The drawable is loaded from mboundView2's context on every pass where this mask matches,
        // even when the choice has not changed.
        viewModelIconValue = ContextCompat.getDrawable(mboundView2.getContext(), noGsm ? 2131166171 : 2131165962);
      } else {
        viewModelIconValue = null;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        MutableLiveData<String> viewModelLabel;
        if (viewModel != null) {
          viewModelLabel = viewModel.selectedOption;
        } else {
          viewModelLabel = null;
        }
        updateLiveDataRegistration(1, viewModelLabel);
        if (viewModelLabel != null) {
          viewModelLabelGetValue = viewModelLabel.getValue();
        } else {
          viewModelLabelGetValue = null;
        }
      } else {
        viewModelLabelGetValue = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        MutableLiveData<List<BindingItem>> viewModelList;
        if (viewModel != null) {
          // Observes the items LiveData held by the model's messageQueue at the time of this pass.
          viewModelList = viewModel.messageQueue.items;
        } else {
          viewModelList = null;
        }
        updateLiveDataRegistration(2, viewModelList);
        if (viewModelList != null) {
          viewModelListGetValue = viewModelList.getValue();
        } else {
          viewModelListGetValue = null;
        }
      } else {
        viewModelListGetValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        MutableLiveData<Boolean> viewModelLoading;
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(3, viewModelLoading);
        // Loading stays a possibly null Boolean; no safeUnbox is applied before it reaches the
        // overlay adapter.
        if (viewModelLoading != null) {
          viewModelLoadingGetValue = viewModelLoading.getValue();
        } else {
          viewModelLoadingGetValue = null;
        }
      } else {
        viewModelLoadingGetValue = null;
      }
    } else {
      viewModelLoadingGetValue = null;
      viewModelIconValue = null;
      viewModelLabelGetValue = null;
      viewModelListGetValue = null;
    }
    // Validation errors and loading both target mboundView1 under separate masks, so a change in
    // one does not re-run the other.
    if ((dirtyFlags & 0x34L) != 0L) {
      ValidationBindings.showValidationErrors(this.mboundView1, viewModelListGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      LoadingOverlays.updateLoadingOverlay(this.mboundView1, viewModelLoadingGetValue, null);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      this.mboundView2.setImageDrawable(viewModelIconValue);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      TextViewBindings.setTextIfChanged(this.mboundView3, viewModelLabelGetValue);
    }
  }

  /**
   * Checks only this binding's own flags, since it has no included bindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0x20 is in every mask, so the next pass rebinds all four values.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Slot 3, loading, is handled inline with bit 0x8. Any slot above 3 returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelErrorReason(fieldId);
      }
      case 1: {
        return onChangeViewModelLabel(fieldId);
      }
      case 2: {
        return onChangeViewModelList(fieldId);
      }
      case 3: {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Bit 0x10 makes the next pass re-register all four LiveData of the new model. Property 190 is
   * notified before the rebind is scheduled.
   */
  @Override
  public final void setViewModel(OptionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }
}
