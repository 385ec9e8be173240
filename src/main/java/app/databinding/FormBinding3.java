/*
 * Binds an AddOrUpdateCarPlateViewModel to a plate form. The title LiveData decides the input type
 * and which buttons and labels show, while the idle and loading LiveData drive overlays on the
 * root layout. Setting the view model, or a change in a watched LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views tied to them. Each LiveData sits in a fixed slot (title 0, idle 1, loading 2), and
 * onFieldChange maps those slots back to flag bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.zalsavik.FormMode;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.validation.WrappedValidationView;
import plate.detail.AddOrUpdateCarPlateViewModel;
import app.text3.LinkTextUtils;

public final class FormBinding3 extends FormBinding2 {
  /**
   * Pairs each view found by id with the index it takes in the array mapBindings returns; indexes
   * 7 to 12 follow the seven tagged views at 0 to 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298438, 7);
    sViewsWithIds.put(2131298236, 8);
    sViewsWithIds.put(2131298246, 9);
    sViewsWithIds.put(2131299071, 10);
    sViewsWithIds.put(2131298418, 11);
    sViewsWithIds.put(2131296377, 12);
  }

  // views
  public final WalletLabelLayout amountLabel;
  public final WalletLabelLayout feeLabel;
  private final ConstraintLayout mboundView0;

  public FormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen is the size of the bindings array: the seven tagged views plus the six listed in
    // sViewsWithIds. No layouts are included, so null is passed for includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EditText) bindings[1]
        , (WalletButton) bindings[6]
        , (WalletButton) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[11]
        , (WrappedValidationView) bindings[10]
        );
    // Tags are cleared once each view is held in a field, removing the markers mapBindings used to
    // find it.
    this.emailInput.setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.amountLabel = (WalletLabelLayout) bindings[3];
    this.amountLabel.setTag(null);
    this.feeLabel = (WalletLabelLayout) bindings[5];
    this.feeLabel.setTag(null);
    // setRootTag ties this binding to the root view, and invalidateAll then marks everything dirty
    // so the first executeBindings fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. 0x20 alone selects every block in executeBindings,
        // because each mask used there (0x31, 0x32, 0x34, 0x28) includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(final AddOrUpdateCarPlateViewModel ViewModel) {
    // The field is written before the flag so the rebind reads the new model. 0x10 reruns the
    // title, idle and loading blocks, which re-register their LiveData against this model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells property observers of this binding that its view model changed, then schedules
    // executeBindings.
    notifyPropertyChanged(190);
    requestRebind();
  }

  /**
   * Cases 0, 1 and 2 match the slots given to updateLiveDataRegistration() for title, idle and loading. Any fieldId other
   * than 0 is ignored.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle(fieldId);
      case 1 :
        return onChangeViewModelIdle(fieldId);
      case 2 :
        // viewModel.loading changed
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
  /**
   * Called for slot 0. Only fieldId 0 sets 0x1, which makes the next pass reread the title and
   * refresh the input type, buttons and labels.
   */
  public final boolean onChangeViewModelTitle(int fieldId) {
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
  /**
   * Slot 1 counterpart: fieldId 0 sets 0x2 so the gray overlay is reapplied from idle.
   */
  public final boolean onChangeViewModelIdle(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset under the lock. A change that arrives while the views are
    // updated then sets fresh bits and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddOrUpdateCarPlateViewModel viewModel = this.viewModel;
    FormMode viewModelTitleGetValue = null;
    boolean viewModelTitleEqualsADD = false;
    int confirmButtonVisibility = 0;
    int emailInputInputType = 0;
    java.lang.Boolean viewModelIdleGetValue = null;
    java.lang.Boolean viewModelLoadingGetValue = null;

    // 0x37 is the union of the title, idle, loading, view-model and full-refresh bits; if none is
    // set, no LiveData is read.
    if ((dirtyFlags & 0x37L) != 0) {
        long titleDirtyFlags = dirtyFlags & 0x31L;
        if (titleDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData<FormMode> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getMode();
                }
                // Re-registering slot 0 moves observation to the current title LiveData; when
                // there is no model, null is passed and the old registration ends.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title value
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }


                // Enum constants are compared by identity, so a null value matches neither DETAIL
                // nor ADD.
                boolean viewModelTitleEqualsPLATEDETAIL = (viewModelTitleGetValue) == (FormMode.DETAIL);
                viewModelTitleEqualsADD = (viewModelTitleGetValue) == (FormMode.ADD);
            if (titleDirtyFlags != 0) {
                // The bits from 0x40 to 0x2000 only record which branch was taken within this
                // pass; they are set on the local copy and never reach mDirtyFlags.
                dirtyFlags |= viewModelTitleEqualsPLATEDETAIL ? 0x2200L : 0x1100L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // 0x400 records that the title is not ADD, and that is what lets the UPDATE_CHANGE
                // test below run.
                if (viewModelTitleEqualsADD) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the plate input is not editable in the detail mode
                emailInputInputType = ((viewModelTitleEqualsPLATEDETAIL) ? (0x00000000) : (0x00001000));
                // Confirm is hidden only in PLATE_DETAIL. A null title counts as not detail, so
                // confirm is shown and input type 0x00001000 is used.
                confirmButtonVisibility = ((viewModelTitleEqualsPLATEDETAIL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIdle = null;
                if (viewModel != null) {
                    // read viewModel.idle
                    viewModelIdle = viewModel.getIdle();
                }
                updateLiveDataRegistration(1, viewModelIdle);


                if (viewModelIdle != null) {
                    // read viewModel.idle value
                    viewModelIdleGetValue = viewModelIdle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading2();
                }
                updateLiveDataRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading value
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
    }
    // The comparison runs only when the title block saw a non-ADD title. With only idle or loading
    // dirty, 0x400 is clear and the result is false, but the label block below is skipped as well.
    boolean viewModelTitleEqualsUPDATECHANGE = (dirtyFlags & 0x400L) != 0
        && (viewModelTitleGetValue) == (FormMode.UPDATE_CHANGE);

    int labelVisibility = 0;
    long labelDirtyFlags = dirtyFlags & 0x31L;
    if (labelDirtyFlags != 0) {
            // labels and cancel button are shown when adding or changing a plate
            boolean viewModelTitleEqualsADDOrUPDATECHANGE = viewModelTitleEqualsADD || viewModelTitleEqualsUPDATECHANGE;
        if (labelDirtyFlags != 0) {
                dirtyFlags |= viewModelTitleEqualsADDOrUPDATECHANGE ? 0x80L : 0x40L;
        }
            labelVisibility = ((viewModelTitleEqualsADDOrUPDATECHANGE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The input type and the four visibilities are written together whenever the title, the model
    // or a full refresh is dirty, using the values computed above.
    if ((dirtyFlags & 0x31L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.emailInput.setInputType(emailInputInputType);
            }
            // The cancel button shares the label visibility, so it shows only for ADD and
            // UPDATE_CHANGE, while confirm is hidden only in DETAIL.
            this.cancelButton.setVisibility(labelVisibility);
            this.confirmButton.setVisibility(confirmButtonVisibility);
            this.amountLabel.setVisibility(labelVisibility);
            this.feeLabel.setVisibility(labelVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
            // The loading value may be null when there is no model or no value yet, and it is
            // passed on as is.
            LoadingOverlays.setOverlayEnabled(this.mboundView0, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            LoadingOverlays.setGrayOverlayEnabled(this.mboundView0, viewModelIdleGetValue);
    }
    // This mask holds no view-model bit. The title text is therefore set from a string resource
    // after invalidateAll and is not refreshed by setViewModel.
    if ((dirtyFlags & 0x28L) != 0) {
            TextView titleView = this.titleView;
            LinkTextUtils.setLinkText(titleView, titleView.getResources().getString(2131822875), null);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits
   * 0x1, 0x2 and 0x4 follow LiveData slots 0 to 2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.idle
      flag 2 (0x4L): viewModel.loading
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
