/*
 * Binding for a layout with no bound variables or observable fields: it keeps only a dirty flag,
 * which invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.R;

public final class ContentBinding3 extends IndexedBinding {
  /**
   * Ids for the sub-content, text, icon and help views, mapped to slots 1 to 7 of a mapBindings
   * result.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.subContent, 1);
    sViewIdMap.put(R.id.textContainer, 2);
    sViewIdMap.put(R.id.componentIcon, 3);
    sViewIdMap.put(R.id.text, 4);
    sViewIdMap.put(R.id.helpContainer, 5);
    sViewIdMap.put(R.id.helpMessageTitle, 6);
    sViewIdMap.put(R.id.helpMessage, 7);
  }

  public ContentBinding3(Object bindingComponent, View root, int localFieldCount) {

    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at zero because the constructor calls neither invalidateAll nor mapBindings, so
   * hasPendingBindings reports false until invalidateAll runs.
   */
  public long mDirtyFlags;
}
