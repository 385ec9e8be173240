/*
 * Drives a loading overlay on the root ConstraintLayout from the view model's loading LiveData.
 * setModel takes an AddPlateViewModel, while executeBindings reads this.model into a
 * BaseViewModel2 local and uses only its loading field. Setting the model (0x2), a loading change
 * (0x1) and invalidateAll (0x4) each lead to the same single update, since the mask 0x7 covers all
 * three.
 */
package app.databinding;

public final class HomeBottomNavBinding extends BottomNavigationBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three id-only views in slots 1–3. Slots 3 and 2 go to the superclass as the bottom
    // navigation and last-login views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297650, 1);
    sViewsWithIds.put(2131297769, 2);
    sViewsWithIds.put(2131296588, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HomeBottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // 4 slots: 0 the tagged root, and 1–3 from sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeBottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, java.lang.Object[] bindings) {
    super(bindingComponent, root
        , (io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView) bindings[3]
        , (io.codevo.wallet.home.view.LastLoginDateView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidateAll bit and lies inside the 0x7 mask, so the first pass applies the
        // overlay.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(fuel.payment.AddPlateViewModel Model) {
    this.model = Model;
    synchronized(this) {
      // 0x2 marks the model as replaced, forcing loading to be re-read and re-registered.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading LiveData registered in executeBindings. Its change arrives with
    // fieldId 0 and sets 0x1.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped out under the lock so concurrent changes set bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFlag = null;
    app.viewmodel3.BaseViewModel2 model = this.model;
    java.lang.Boolean modelFlagGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData null. Registering null on slot 0 then detaches
                // any earlier observer, and the overlay gets a null value.
                if (model != null) {
                    // read Model.loading
                    modelFlag = model.loading;
                }
                updateLiveDataRegistration(0, modelFlag);


                if (modelFlag != null) {
                    // read Model.loading.getValue()
                    modelFlagGet = modelFlag.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The overlay receives the boxed loading value, which is null when absent, and a null
        // third argument.
        app.binding.view.LoadingOverlays.updateLoadingOverlay(this.mboundView0, modelFlagGet, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.loading
      flag 1 (0x2L): model
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
