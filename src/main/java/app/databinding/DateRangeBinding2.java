/*
 * Binding that shows a fixed empty state for a date range on every rebind that invalidateAll
 * triggers: the start date reads "-", the end date view is hidden, and the status text is cleared.
 * No setter or observable field exists, so invalidateAll is the only way to mark it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import io.codevo.wallet.R;

public final class DateRangeBinding2 extends ViewDataBinding {
  /**
   * Ids of views without binding expressions, keyed to slots 4 to 7 of a mapBindings result.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(2131298525, 4);
    sViewIdMap.put(R.id.statusIcon, 5);
    sViewIdMap.put(R.id.statusText, 6);
    sViewIdMap.put(R.id.statusTitleText, 7);
  }

  public final LinearLayout container;
  public final TextView startDateText;
  public final TextView endDateText;
  public final TextView statusText;

  public DateRangeBinding2(View root, LinearLayout container, TextView startDateText, TextView endDateText, TextView statusText, Object tag) {
    // The tag argument is passed on as the binding component, and no local fields are observed.
    super(tag, root, 0);
    this.container = container;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.statusText = statusText;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    String modelEndDateVal = null;
    int modelEndDateIsNullModelEndDateVarVisibleAndroidViewViewGONE = 0;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // invalidateAll sets 0x2, and 0x2 & 0x3 is non-zero, so this block and the next run after each
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
        // no date is bound in this layout: show a dash and hide the field
        modelEndDateVal = "-";
        dirtyFlags |= 0x8L;
        modelEndDateIsNullModelEndDateVarVisibleAndroidViewViewGONE = android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.startDateText.setText("-");
        this.endDateText.setVisibility(modelEndDateIsNullModelEndDateVarVisibleAndroidViewViewGONE);
        // The text is still set to the dash after the view is hidden, so the hidden view holds
        // "-".
        TextViewBindings.setTextIfChanged(this.endDateText, modelEndDateVal);
        TextViewBindings.setTextIfChanged(this.statusText, null);
    }
  }

  public long mDirtyFlags;
}
