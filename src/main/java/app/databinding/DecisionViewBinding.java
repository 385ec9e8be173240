/*
 * Binds a SimpleStatusViewModel to a LinearLayout root whose visibility follows the model's
 * secondFlag LiveData. setDecision marks the model dirty; executeBindings then reads secondFlag,
 * registers it as observed local field 0, and shows the root only when its value is true. When
 * that LiveData later emits, onFieldChange sets bit 0 so the next rebind reapplies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.registration2.SimpleStatusViewModel;
import io.codevo.wallet.R;
import io.codevo.wallet.ralnozo.view.RalnozoWorldpayDecisionView;

public final class DecisionViewBinding extends WorldpayDecisionBinding {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.cardLayout, 1);
    sViewIdMap.put(R.id.secondCodeText, 2);
    sViewIdMap.put(R.id.secondFlag, 3);
    sViewIdMap.put(R.id.startContainer, 4);
  }

  /**
   * Root view of the layout and the only view this class updates.
   */
  public final LinearLayout mboundView0;

  public DecisionViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
  }

  private DecisionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, found through sViewIdMap, is handed to the superclass as its
    // RalnozoWorldpayDecisionView.
    super(bindingComponent, root, (RalnozoWorldpayDecisionView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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

  /**
   * Local field 0 is the secondFlag LiveData registered in executeBindings; returning true tells
   * the framework the binding needs a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDecisionSecondFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0 dirty; any other id leaves the flags unchanged and returns false.
   */
  private boolean onChangeDecisionSecondFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DecisionSecondFlag, int fieldId) {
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
  public void setDecision(@Nullable SimpleStatusViewModel Decision) {
    this.decision = Decision;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> decisionSecondFlag = null;
    java.lang.Boolean decisionSecondFlagGetValue = null;
    int decisionmViewVisibilityView1 = 0;
    boolean decisionSecondFlagValue = false;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SimpleStatusViewModel decision = this.decision;

    // 0x7 covers bits 0, 1 and 2, so a flag change, a new decision or invalidateAll all recompute
    // the visibility.
    if ((dirtyFlags & 0x7L) != 0) {

        if (decision != null) {
            // read Decision.secondFlag
            decisionSecondFlag = decision.secondFlag;
        }
        // Moves the observer to the current secondFlag LiveData, or drops it when there is no
        // decision, so emissions from a replaced model no longer trigger rebinds.
        updateLiveDataRegistration(0, decisionSecondFlag);

        if (decisionSecondFlag != null) {
            // read Decision.secondFlag.getValue()
            decisionSecondFlagGetValue = decisionSecondFlag.getValue();
        }
        // safeUnbox turns a null value into false, so an unset flag or a missing decision hides
        // the root (GONE).
        decisionSecondFlagValue = ViewDataBinding.safeUnbox(decisionSecondFlagGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(decisionSecondFlagValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read DecisionSecondFlag.getValue() ? View.VISIBLE : View.GONE
        decisionmViewVisibilityView1 = ((decisionSecondFlagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView0.setVisibility(decisionmViewVisibilityView1);
    }
  }

  // bit 0: Decision.secondFlag, bit 1: Decision, bit 2: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
