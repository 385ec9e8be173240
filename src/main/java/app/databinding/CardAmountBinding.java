/*
 * Binds four LiveData values of a SummaryViewModel. succeeded sets the root's visibility, loading
 * drives a loading overlay on the same root, statusText fills one text view, and limitAmount goes
 * into another as an amount. The local names differ from the properties they read: timerModelFlag1
 * holds loading, timerModelBalance holds limitAmount, and timerModelTitle holds statusText.
 * Changes set bits in mDirtyFlags, and executeBindings consumes them in one locked swap,
 * re-reading only the dirty values.
 */
package app.databinding;

public final class CardAmountBinding extends ChronometerCardBinding {

  /**
   * Twelve id-only views fill slots 3–14. Only slots 13, 14, 11, 10 and 5 are kept, by being
   * passed to the superclass constructor.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297608, 3);
    sViewsWithIds.put(2131298091, 4);
    sViewsWithIds.put(2131298799, 5);
    sViewsWithIds.put(2131298090, 6);
    sViewsWithIds.put(2131297836, 7);
    sViewsWithIds.put(2131298092, 8);
    sViewsWithIds.put(2131297148, 9);
    sViewsWithIds.put(2131298362, 10);
    sViewsWithIds.put(2131298361, 11);
    sViewsWithIds.put(2131298042, 12);
    sViewsWithIds.put(2131298043, 13);
    sViewsWithIds.put(2131298089, 14);
  }

  public final android.widget.LinearLayout mboundView0;

  public final android.widget.TextView mboundView1;

  public final android.widget.TextView mboundView2;

  public CardAmountBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // 15 slots: 0–2 for the tagged root and two text views, and 3–14 from sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private CardAmountBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, java.lang.Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[13]
        , (io.codevo.wallet.common.view.button.WalletButton) bindings[14]
        , (android.widget.Chronometer) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0, the root LinearLayout, receives both the visibility binding and the loading overlay.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidateAll bit. It is in every mask (0x31, 0x32, 0x34, 0x38), so the
        // first pass binds all four values.
        mDirtyFlags = 0x20L;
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
  public void setTimerModel(app.loan.SummaryViewModel TimerModel) {
    this.mTimerModel = TimerModel;
    synchronized(this) {
      // 0x10 marks the view model as replaced. It is in every mask, forcing all four LiveData to
      // be re-read and re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 loading, 1 limitAmount, 2 succeeded, 3
    // statusText. Each slot sets its own bit when its LiveData reports fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeTimerModelLoading(fieldId);
      case 1 :
        return onChangeTimerModelBalance(fieldId);
      case 2 :
        return onChangeTimerModelSucceeded(fieldId);
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeTimerModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTimerModelBalance(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTimerModelSucceeded(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets changes made during the pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean timerModelFlag = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> timerModelTitle = null;
    app.loan.SummaryViewModel timerModel = mTimerModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> timerModelFlag1 = null;
    androidx.lifecycle.MutableLiveData<java.math.BigDecimal> timerModelBalance = null;
    java.lang.Boolean timerModelSucceeded = null;
    java.math.BigDecimal timerModelBalanceGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> timerModelSucceeded1 = null;
    java.lang.String timerModelTitleGet = null;

    // 0x3f covers all six flags.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 = loading 0x1 | model 0x10 | invalidateAll 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                // A null view model leaves each LiveData null. Registering null then detaches the
                // previous observer for that slot, and the bound value stays null.
                if (timerModel != null) {
                    // read TimerModel.loading
                    timerModelFlag1 = timerModel.loading;
                }
                updateLiveDataRegistration(0, timerModelFlag1);


                if (timerModelFlag1 != null) {
                    // read TimerModel.loading.getValue()
                    timerModelFlag = timerModelFlag1.getValue();
                }
        }
        // 0x32 = limitAmount 0x2 | model 0x10 | invalidateAll 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

                if (timerModel != null) {
                    // read TimerModel.limitAmount
                    timerModelBalance = timerModel.limitAmount;
                }
                updateLiveDataRegistration(1, timerModelBalance);


                if (timerModelBalance != null) {
                    // read TimerModel.limitAmount.getValue()
                    timerModelBalanceGet = timerModelBalance.getValue();
                }
        }
        // 0x34 = succeeded 0x4 | model 0x10 | invalidateAll 0x20.
        if ((dirtyFlags & 0x34L) != 0) {

                if (timerModel != null) {
                    // read TimerModel.succeeded
                    timerModelSucceeded1 = timerModel.succeeded;
                }
                updateLiveDataRegistration(2, timerModelSucceeded1);


                if (timerModelSucceeded1 != null) {
                    // read TimerModel.succeeded.getValue()
                    timerModelSucceeded = timerModelSucceeded1.getValue();
                }
        }
        // 0x38 = statusText 0x8 | model 0x10 | invalidateAll 0x20.
        if ((dirtyFlags & 0x38L) != 0) {

                if (timerModel != null) {
                    // read TimerModel.statusText
                    timerModelTitle = timerModel.statusText;
                }
                updateLiveDataRegistration(3, timerModelTitle);


                if (timerModelTitle != null) {
                    // read TimerModel.statusText.getValue()
                    timerModelTitleGet = timerModelTitle.getValue();
                }
        }
    }
    // A change to loading alone (0x1) does not re-run this visibility call, only the overlay
    // below.
    if ((dirtyFlags & 0x34L) != 0) {

        app.binding.view.VisibilityBindings.setVisibleIfTrue(this.mboundView0, timerModelSucceeded);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The overlay gets the boxed loading value, which is null when absent, and a null third
        // argument.
        app.binding.view.LoadingOverlays.updateLoadingOverlay(this.mboundView0, timerModelFlag, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        app.binding.text.TextViewBindings.setTextIfChanged(this.mboundView1, timerModelTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The BigDecimal is passed unchanged with the literal "TL" and null. For example, a
        // limitAmount of 1500.00 reaches setAmount as 1500.00.
        app.binding.amount.AmountBindingAdapter.setAmount(this.mboundView2, timerModelBalanceGet, "TL", null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timerModel.loading
      flag 1 (0x2L): timerModel.limitAmount
      flag 2 (0x4L): timerModel.succeeded
      flag 3 (0x8L): timerModel.statusText
      flag 4 (0x10L): timerModel
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
