/*
 * Binds a card layout whose dynamic part is an included item_icon_title_chip layout held as
 * header, plus one LinearLayout found by id. This binding has no variables of its own.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the header, and
 * executeBindings only clears its flags and runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class WalletCardBinding extends ContainerBinding3 {
  /**
   * Three slots: the root at 0, the included binding at 1 and the id-found LinearLayout at 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is cast to IconTitleChipBinding in the constructor, so this include must keep index 1
    // inside the 3-slot table passed to mapBindings().
    sIncludes.setIncludes(0, new String[]{"item_icon_title_chip"}, new int[]{1}, new int[]{2131493324});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297831, 2);
  }

  public WalletCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the existing view tree, fills the three slots and binds the included
    // layout as its own binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WalletCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (IconTitleChipBinding) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // Mark the included header binding as contained in this one
    ViewDataBinding header = this.header;
    if (header != null) {
        header.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full refresh also redraws the included chip.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header counts as pending here.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the header's LiveData registrations use the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 with fieldId 0 sets bit 0x1. executeBindings clears every bit without
    // testing it, so any such change leads to a pass that only rebinds the header.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(header);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
