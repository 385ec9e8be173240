/*
 * Shows a PointOfInterestLite in two text views: its address goes into titleText and its name into
 * descriptionText. No LiveData is observed. Only setPointOfInterest (0x1) or invalidateAll (0x2)
 * trigger a rebind, and executeBindings re-reads both getters whenever either bit is set.
 */
package app.databinding;

public final class DeliveryInfoBinding extends ActionCardBinding2 {

  /**
   * One id-only view, placed in slot 3 and passed to the superclass as the button.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296626, 3);
  }

  public DeliveryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // 4 slots: 0 the root, 1 and 2 the tagged text views, 3 the button.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DeliveryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, java.lang.Object[] bindings) {
    // Slot 2 becomes titleText and slot 1 becomes descriptionText. Their tags are cleared below
    // through those fields.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (io.codevo.wallet.common.view.button.WalletButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.titleText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidateAll bit; the 0x3 mask in executeBindings includes it.
        mDirtyFlags = 0x2L;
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
  public void setPointOfInterest(io.codevo.wallet.model.home.PointOfInterestLite Model) {
    this.mPointOfInterest = Model;
    synchronized(this) {
      // 0x1 marks the model as replaced.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here calls updateLiveDataRegistration, so no field change can need handling.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    io.codevo.wallet.model.home.PointOfInterestLite model = mPointOfInterest;
    java.lang.String modelAddress = null;

    // 0x3 = model | invalidateAll. With a null model, both strings stay null and null is written
    // to both views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read Model.name
            modelName = model.getName();
            // read Model.address
            modelAddress = model.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The address goes to titleText and the name to descriptionText, matching the slot order
        // in the constructor.
        app.binding.text.TextViewBindings.setTextIfChanged(this.titleText, modelAddress);
        app.binding.text.TextViewBindings.setTextIfChanged(this.descriptionText, modelName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
