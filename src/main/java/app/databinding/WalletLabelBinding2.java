/*
 * Binding for a label layout with a text view, a WalletButton and a WalletLabelLayout, all handed
 * to the superclass. It binds no data, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class WalletLabelBinding2 extends TextButtonLabelBinding {
  /**
   * Ids of views without binding expressions, keyed to slots 1 to 3 of a mapBindings result.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(2131296398, 1);
    sViewIdMap.put(2131296396, 2);
    sViewIdMap.put(2131296402, 3);
  }

  /**
   * Starts at zero, as the constructor does not call invalidateAll, so hasPendingBindings is false
   * until invalidateAll runs.
   */
  public long dirtyFlags;

  public WalletLabelBinding2(Object _bindingComponent, View _root, TextView d2,
      WalletButton cScan, WalletLabelLayout root) {
    super(_bindingComponent, _root, d2, cScan, root);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
