/*
 * Binds a panel whose RecyclerView shows a supplied list together with a header model, and whose
 * container shows validation errors taken from the footer view model's message queue. The message
 * items LiveData is the only observed field, held in local slot 0; the setters for items, header
 * model and footer model mark dirty bits and request a rebind. executeBindings takes and clears
 * the bits, re-reads the messages only when their bits are set, passes them to ValidationBindings,
 * and then rebinds the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.RecyclerViewBinder;
import app.companytype.ArchivedPlateListViewModel;
import app.binding2.BindingItem;
import header.HeaderModel;
import app.binding.view.ValidationBindings;
import app.viewmodel3.BaseViewModel2;

public final class ListPanelBinding extends ListBinding {
  /**
   * Maps two view ids to binding slots 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flags: 0x1 footerModel.messageQueue.items, 0x2 headerModel, 0x4 items,
  // 0x8 footerModel, 0x10 invalidate all
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131298461, 2);
    sViewsWithIds.put(2131298017, 3);
  }

  @Override
  public final void setItems(List items) {
    // Marks 0x4, which gates only the list step.
    this.items = items;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(144);
    requestRebind();
  }

  @Override
  public final void setFooterModel(ArchivedPlateListViewModel footerModel) {
    // Marks 0x8, so the next pass re-registers the message items LiveData of the new footer model.
    this.footerModel = footerModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HeaderModel headerModel = this.headerModel;
    List items = this.items;
    BaseViewModel2 footerModel = this.footerModel;
    // 0x16 is 0x2 | 0x4 | 0x10: the list is rebound on a new header model, new items or invalidate
    // all.
    long listDirty = 0x16L & dirtyFlags;
    // 0x19 is 0x1 | 0x8 | 0x10: messages are re-read on a message items change, a new footer model
    // or invalidate all. For example, setItems alone gives flags 0x4, so only the list is rebound.
    long messagesDirty = dirtyFlags & 0x19L;
    List messages;
    if (messagesDirty != 0L) {
      MutableLiveData<List<BindingItem>> messageItems;
      if (footerModel != null) {
        messageItems = footerModel.messageQueue.items;
      } else {
        messageItems = null;
      }
      // Slot 0 is the only registration and must match onFieldChange; registering null when there
      // is no footer model drops the old observer.
      updateLiveDataRegistration(0, messageItems);
      if (messageItems != null) {
        messages = messageItems.getValue();
      } else {
        messages = null;
      }
    } else {
      messages = null;
    }
    if (messagesDirty != 0L) {
      // Null messages, from a missing footer model or an unset LiveData, are passed through
      // unchanged.
      ValidationBindings.showValidationErrors(this.container, messages);
    }
    if (listDirty != 0L) {
      RecyclerViewBinder.bind(this.recyclerView, headerModel, items, null);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the message items LiveData, is observed; its changes arrive with fieldId 0.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setHeaderModel(HeaderModel headerModel) {
    // Marks 0x2, which only the list step reads.
    this.headerModel = headerModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(119);
    requestRebind();
  }

  /**
   * Passes the views straight to the parent; this class adds no view fields of its own.
   */
  public ListPanelBinding(Object bindingComponent, View root, TextView titleView, ConstraintLayout container, RecyclerView recyclerView, View textSizeAdjustable) {
    super(bindingComponent, root, titleView, container, recyclerView, textSizeAdjustable);
  }
}
