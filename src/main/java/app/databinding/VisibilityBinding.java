/*
 * Shows or hides a loading overlay on a RelativeLayout root according to the loading LiveData of
 * the bound view model. setModel marks bit 4 and schedules a rebind. executeBindings then reads
 * loading, registers it as observed local field 0, and passes its current value to
 * LoadingOverlays. Later emissions reach onFieldChange, which sets bit 0 so the overlay is
 * refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.LoadingOverlays;
import app.viewmodel3.BaseViewModel2;
import ui.CardDetailViewModel;

public final class VisibilityBinding extends SimpleItemBinding {
  public final RelativeLayout rootLayout;

  public VisibilityBinding(DataBindingComponent bindingComponent, View root) {

    // One local-field slot, used for the loading LiveData.
    super(bindingComponent, root, 1);
    // A single slot holds the root; no id map is needed because no other view is looked up.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable CardDetailViewModel ViewModel) {
    this.model = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.Boolean viewModelloadingValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelloading = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The stored model is read as a BaseViewModel2, the type through which the loading field is
    // accessed.
    BaseViewModel2 viewModel = this.model;

    // 0x31 is bits 0, 4 and 5, so a loading emission, a new model or invalidateAll all refresh the
    // overlay. With no model, the LiveData is unregistered and null reaches LoadingOverlays.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
            // read ViewModel.loading
            viewModelloading = viewModel.loading;
        }
        updateLiveDataRegistration(0, viewModelloading);

        if (viewModelloading != null) {
            // read ViewModel.loading.getValue()
            viewModelloadingValue = viewModelloading.getValue();
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        LoadingOverlays.updateLoadingOverlay(this.rootLayout, viewModelloadingValue, null);
    }
  }

  // bit 0: ViewModel.loading, bit 4: ViewModel, bit 5: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
