/*
 * Binding with no variables or observed values. invalidateAll sets one flag, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

public final class SimpleViewBinding extends IconTitleChipBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Five id-only views are mapped to slots 1–5.
    sViewsWithIds.put(2131297462, 1);
    sViewsWithIds.put(2131297562, 2);
    sViewsWithIds.put(2131298843, 3);
    sViewsWithIds.put(2131297040, 4);
    sViewsWithIds.put(2131298840, 5);
  }

  public SimpleViewBinding(Object bindingComponent, View root, int localFieldCount) {
    // The local-field count is passed straight through from the caller.
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; mDirtyFlags has no initializer, so it is 0 until this runs.
        mDirtyFlags = 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
