/*
 * Declares a map of three view ids to slots 1–3 but observes no variables or LiveData, and its
 * binding pass only clears the dirty flag, so nothing here writes to a view.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ShortcutBinding extends BaseBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container, 1);
    viewIds.put(R.id.icon_layout, 2);
    viewIds.put(R.id.icon_text, 3);
  }

  /**
   * Starts at zero and the constructor never calls invalidateAll(), so k() reports nothing pending until invalidateAll()
   * sets bit 0x1.
   */
  public long dirtyFlags;

  public ShortcutBinding(final Object bindingComponent, View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Always false: no slot is ever registered, so no change can request a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; the views keep whatever the layout gave them.
        this.dirtyFlags = 0;
    }
  }
}
