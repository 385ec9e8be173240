/*
 * Binds an ApplicationSummary and a DateModel to a row with a start date, a status, an end date
 * and two icons. setStatus and setDetail each set their own dirty bit and schedule a rebind;
 * executeBindings then updates only the views tied to the bits that are set. The status drives the
 * formatted start date and the status text, while the mere presence of a detail toggles the end
 * date and icon visibilities; the detail's contents are not read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.models.application.ApplicationSummary;
import app.binding.text.TextViewBindings;
import tracking.DateModel;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DateFormatType;

import java.util.Date;

public final class DateTextBinding3 extends ImagePairBinding {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    // The container has no binding tag, so it is found by id and placed in slot 6.
    sViewIdMap.put(R.id.container, 6);
  }

  public final TextView statusText;
  public final AppCompatTextView endDateText;
  public final TextView startDateText;

  public DateTextBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs inside the argument to this(...) because Java allows no statement before
    // the superclass call, and the superclass needs the container and icon views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
  }

  private DateTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6, 5 and 3 (the container and two image views) go to the superclass, which supplies
    // the leftIcon and rightIcon used below.
    super(bindingComponent, root, (LinearLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.startDateText = (TextView) bindings[1];
    this.startDateText.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.endDateText = (AppCompatTextView) bindings[4];
    this.endDateText.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame binds even with no model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
  public void setStatus(@Nullable ApplicationSummary Status) {
    this.statusModel = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable DateModel Detail) {
    this.detailModel = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    Date statusApplianceDate = null;
    String statusApplicationStatus = null;
    int detailVisibility = 0;
    int iconLeftVisibility = 0;
    String appliceDateVal = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ApplicationSummary status = this.statusModel;
    DateModel detail = this.detailModel;

    // 0x5 selects bit 0 (Status) and bit 2 (full rebind). After setDetail alone the flags are 0x2,
    // and 0x2 & 0x5 = 0, so the status texts are not touched.
    if ((dirtyFlags & 0x5L) != 0) {

        if (status != null) {
            // read Status.applianceDate
            statusApplianceDate = status.getApplianceDate();
            // read Status.applicationStatus
            statusApplicationStatus = status.getApplicationStatus();
        }

        // read DateFormatType.ddMMyyyyDelimiterWithSlash.format(Status.applianceDate)
        appliceDateVal = DateFormatType.ddMMyyyyDelimiterWithSlash.format(statusApplianceDate);
    }
    // 0x6 selects bit 1 (Detail) and bit 2. With a detail set, the end date and right icon become
    // VISIBLE and the left icon GONE; with none, the reverse.
    if ((dirtyFlags & 0x6L) != 0) {
        boolean hasDetail = detail != null;
        if(hasDetail) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        if(!hasDetail) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }

        // the left icon shows only without a detail, the right icon and the end date only with one
        detailVisibility = hasDetail ? android.view.View.VISIBLE : android.view.View.GONE;
        iconLeftVisibility = hasDetail ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindings.setTextIfChanged(this.startDateText, appliceDateVal);
        TextViewBindings.setTextIfChanged(this.statusText, statusApplicationStatus);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.endDateText.setVisibility(detailVisibility);
        this.leftIcon.setVisibility(iconLeftVisibility);
        this.rightIcon.setVisibility(detailVisibility);
    }
  }

  // bit 0: Status, bit 1: Detail, bit 2: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
