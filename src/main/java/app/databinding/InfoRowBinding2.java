/*
 * A row binding with no view model. It takes its six views ready-made, observes nothing and
 * updates no view, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoRowBinding2 extends InfoCardBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296333, 1);
    sViewsWithIds.put(2131298212, 2);
    sViewsWithIds.put(2131296522, 3);
    sViewsWithIds.put(2131296317, 4);
    sViewsWithIds.put(2131296378, 5);
    sViewsWithIds.put(2131296638, 6);
  }

  public InfoRowBinding2(Object bindingComponent, View root, LinearLayout container,
      TextView titleView, ImageView backgroundImage, ImageView iconImage, TextView subtitleView,
      TextView actionView) {
    // The views arrive as arguments instead of through mapBindings, and the constructor neither
    // clears tags nor calls invalidateAll.
    super(bindingComponent, root, container, titleView, backgroundImage, iconImage, subtitleView,
        actionView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No LiveData or observable is registered, so every change report is refused.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts at zero, so hasPendingBindings returns false until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
