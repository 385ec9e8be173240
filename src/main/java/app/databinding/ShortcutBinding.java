package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Has no observed fields: p() never marks anything, and f() only clears the flags.
 */
public final class ShortcutBinding extends BaseBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container, 1);
    viewIds.put(R.id.icon_layout, 2);
    viewIds.put(R.id.icon_text, 3);
  }

  /**
   * Starts at zero and the constructor never calls m(), so k() reports nothing pending until m()
   * sets bit 0x1.
   */
  public long dirtyFlags;

  public ShortcutBinding(final Object bindingComponent, View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void m() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    r();
  }

  @Override
  public final boolean p(Object obj, int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
