/*
 * Binds an OtpViewModel's three LiveData values to four views. The loading flag drives two layouts
 * in opposite directions, the required flag drives an image, and the message fills a text view.
 * Setting the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-registers only the dirty values, and pushes the results into the views.
 */
package app.databinding;

public final class AnimatedStatusBinding extends AnimationTextBinding {

  /**
   * Two views that have ids but no binding expression are placed into array slots 5 and 6, which
   * the constructor hands to the superclass.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297125, 5);
    sViewsWithIds.put(2131297126, 6);
  }

  public final android.widget.LinearLayout mboundView1;

  public final android.widget.LinearLayout mboundView2;

  public final android.widget.ImageView mboundView3;

  public final android.widget.TextView mboundView4;

  public AnimatedStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // mapBindings walks the view tree into a 7-slot array. Slots 0–4 come from the views carrying
    // binding tags, and slots 5–6 come from sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AnimatedStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, java.lang.Object[] bindings) {
    super(bindingComponent, root
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Each bound view is captured from the array and then has its binding tag cleared.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass binds all four views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidateAll bit 0x10 is set. Every mask in executeBindings (0x19, 0x1a, 0x1c)
        // contains it, so all three values are read and every view is updated.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until executeBindings swaps the flags back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setAnimationItem(app.card.application.OtpViewModel AnimationItem) {
    this.animationItem = AnimationItem;
    synchronized(this) {
      // 0x8 marks the whole view model as replaced. It appears in all three masks, so every
      // LiveData is re-read and re-registered against the new object.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 isOtpLoading, 1 otpMessage,
    // 2 isOtpRequired. A LiveData observer reports fieldId 0, and returning true makes the base
    // class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAnimationItemIsOtpLoading(fieldId);
      case 1 :
        return onChangeAnimationItemOtpMessage(fieldId);
      case 2 :
        // isOtpRequired has no helper method; its bit 0x4 is set inline here.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeAnimationItemIsOtpLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAnimationItemOtpMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean animationItemIsOtpLoadingGet = null;
    app.card.application.OtpViewModel animationItem = this.animationItem;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> animationItemIsOtpRequired = null;
    java.lang.String javaLangStringAnimationItemOtpMessage = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> animationItemOtpMessage = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> animationItemIsOtpLoading = null;
    java.lang.Boolean animationItemIsOtpRequiredGet = null;
    boolean animationItemIsOtpLoadingNot = false;

    // 0x1f is the union of all five flags, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 = isOtpLoading 0x1 | model 0x8 | invalidateAll 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

                // With a null view model the LiveData stays null, and registering null on slot 0
                // drops any observer left from a previous model.
                if (animationItem != null) {
                    // read AnimationItem.isOtpLoading
                    animationItemIsOtpLoading = animationItem.isOtpLoading;
                }
                updateLiveDataRegistration(0, animationItemIsOtpLoading);


                // safeUnbox turns a null value into false. A missing view model or unset value
                // therefore makes the negated flag true, while the raw Boolean stays null.
                if (animationItemIsOtpLoading != null) {
                    // read AnimationItem.isOtpLoading.getValue()
                    animationItemIsOtpLoadingGet = animationItemIsOtpLoading.getValue();
                }


                // read !safeUnbox(AnimationItem.isOtpLoading.getValue())
                animationItemIsOtpLoadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(animationItemIsOtpLoadingGet);
        }
        // 0x1a = otpMessage 0x2 | model 0x8 | invalidateAll 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (animationItem != null) {
                    // read AnimationItem.otpMessage
                    animationItemOtpMessage = animationItem.otpMessage;
                }
                updateLiveDataRegistration(1, animationItemOtpMessage);


                if (animationItemOtpMessage != null) {
                    // read AnimationItem.otpMessage.getValue()
                    javaLangStringAnimationItemOtpMessage = animationItemOtpMessage.getValue();
                }
        }
        // 0x1c = isOtpRequired 0x4 | model 0x8 | invalidateAll 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (animationItem != null) {
                    // read AnimationItem.isOtpRequired
                    animationItemIsOtpRequired = animationItem.isOtpRequired;
                }
                updateLiveDataRegistration(2, animationItemIsOtpRequired);


                if (animationItemIsOtpRequired != null) {
                    // read AnimationItem.isOtpRequired.getValue()
                    animationItemIsOtpRequiredGet = animationItemIsOtpRequired.getValue();
                }
        }
    }
    // mboundView1 receives the negated loading flag and mboundView2 the raw boxed value. For
    // example, isOtpLoading false passes true to view 1 and false to view 2.
    if ((dirtyFlags & 0x19L) != 0) {

        app.binding.view.VisibilityBindings.setVisibleIfTrue(this.mboundView1, animationItemIsOtpLoadingNot);
        app.binding.view.VisibilityBindings.setVisibleIfTrue(this.mboundView2, animationItemIsOtpLoadingGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        app.binding.view.VisibilityBindings.setVisibleIfTrue(this.mboundView3, animationItemIsOtpRequiredGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The message is null when there is no view model or the LiveData holds no value yet.
        app.binding.text.TextViewBindings.setTextIfChanged(this.mboundView4, javaLangStringAnimationItemOtpMessage);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): animationItem.isOtpLoading
      flag 1 (0x2L): animationItem.otpMessage
      flag 2 (0x4L): animationItem.isOtpRequired
      flag 3 (0x8L): animationItem
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
