/*
 * Binds a CommunicationItem to a card layout with two text views. setModel or invalidateAll marks
 * dirty bits, requestRebind schedules executeBindings, and that method copies the item's
 * description and communication information into the text views. Dirty flags are read and cleared
 * under the instance lock, so a setter and a rebind never see a half-updated value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.models.info.CommunicationItem;
import io.codevo.wallet.R;

public final class CardDescriptionBinding extends ItemBinding4 {
  /**
   * Ids of the icon views, which carry no binding expression, mapped to slots 3 and 4 of the
   * mapBindings array; slots 0 to 2 are found by their binding tags.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.icon_container, 3);
    sViewIdMap.put(R.id.icon, 4);
  }

  public final AppCompatTextView descriptionText;
  public final AppCompatTextView subtitleText;

  public CardDescriptionBinding(DataBindingComponent bindingComponent, View root) {

    super(bindingComponent, root, 0);
    // Five slots: 0 is the root layout, 1 and 2 are the text views, and 3 and 4 are the icon views
    // from sViewIdMap.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText = (AppCompatTextView) bindings[1];
    this.descriptionText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Forces a first full bind even if setModel is never called.
    invalidateAll();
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
  public void setModel(@Nullable CommunicationItem model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String modelDescription = null;
    String modelCommunicationInformation = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CommunicationItem model = this.model;

    // 0x3 covers bit 0 (model) and bit 1 (full rebind). For example, invalidateAll leaves 0x2, and
    // 0x2 & 0x3 = 0x2, so both texts are set, to null when no model is set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
            // read model.description
            modelDescription = model.getDescription();
            // read model.communicationInformation
            modelCommunicationInformation = model.getCommunicationInformation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindings.setTextIfChanged(this.descriptionText, modelDescription);
        TextViewBindings.setTextIfChanged(this.subtitleText, modelCommunicationInformation);
    }
  }

  // bit 0: model, bit 1: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
