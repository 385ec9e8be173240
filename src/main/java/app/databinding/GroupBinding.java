/*
 * Binding with no variables and no observed values. invalidateAll sets a single flag and
 * executeBindings only clears it, so a binding pass changes no view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class GroupBinding extends ContainerBinding2 {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three id-only views are mapped to slots 1–3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297439, 1);
    sViewsWithIds.put(2131297442, 2);
    sViewsWithIds.put(2131298376, 3);
  }

  public GroupBinding(Object bindingComponent, View root, ViewGroup group) {
    super(bindingComponent, root, group);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it keeps hasPendingBindings true until the next executeBindings.
        // The field has no initializer, so it is 0 until this runs.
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
      // Clearing the flag is the whole pass, since nothing is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
