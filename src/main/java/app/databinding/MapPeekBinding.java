package app.databinding;

import android.view.View;

/**
 * Binding of map_peek, the peek part of the campaign map's bottom panel (MainBaseBinding.peekContainer):
 * peekView is the view MapSheetCallback fades out and measures while the sheet slides; no variables.
 */
public final class MapPeekBinding extends BaseBinding {

  public final View peekView;
  public long dirtyFlags;

  public MapPeekBinding(final Object bindingComponent, View root, View peekView) {
    super(bindingComponent, root, 0);
    this.peekView = peekView;
    setRootTag(root);
    invalidateAll();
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
