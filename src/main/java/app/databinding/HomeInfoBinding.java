/*
 * Binds a PointOfInterestLite to a layout whose header is an included "poi_info" layout with its
 * own IconBinding2. The view model is forwarded to that nested binding. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all passed on to it as
 * well, so both bindings stay in step. mDirtyFlags tracks the view model (0x2), a full refresh
 * (0x4) and changes reported for the header (0x1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class HomeInfoBinding extends ButtonRowBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The five entries match the bindings array size. Index 0, the root, includes the "poi_info"
    // layout, whose binding lands at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
      new String[] {"poi_info"},
      new int[] {1},
      new int[] {2131493428});
    sViewsWithIds = new SparseIntArray();
    // Views found by id take indexes 2 to 4, after the root and the included header.
    sViewsWithIds.put(2131298257, 2);
    sViewsWithIds.put(2131298256, 3);
    sViewsWithIds.put(2131298266, 4);
  }

  public HomeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (WalletButton) bindings[3]
        , (LinearLayout) bindings[2]
        , (IconBinding2) bindings[1]
        , (WalletButton) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // register this binding as the container of the included layout
    ViewDataBinding includedBinding = this.headerBar;
    if (includedBinding != null) {
      // This routes the included binding's rebind requests through this binding.
      includedBinding.mContainingBinding = this;
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately for a full
    // refresh to reach the header.
    headerBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        // The header's pending work counts as pending here, since this binding's executeBindings
        // runs it.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void setViewModel(final PointOfInterestLite ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 makes the next pass hand the new model to the header.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(147);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header binding then observes under the same lifecycle owner as this one.
    headerBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // headerBar changed
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PointOfInterestLite viewModel = this.viewModel;

    // 0x6 covers the view model and a full refresh; a header change alone (0x1) skips this call.
    if ((dirtyFlags & 0x6L) != 0) {
            this.headerBar.setViewModel(viewModel);
    }
    // run the pending bindings of the included layout
    executeBindingsOn(headerBar);
  }
  /**
   * The all-ones start is replaced by the constructor's invalidateAll; only three bits are used.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerBar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
