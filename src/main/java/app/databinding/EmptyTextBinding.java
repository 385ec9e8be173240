/*
 * Concrete binding for a list screen with a message panel: it shows the list model's message
 * LiveData in a text view and hides the panel while that message is null. Setting the model, a
 * change to the message, or invalidateAll each ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then swaps the flags out under the lock and, when any of the three low bits is
 * set, re-registers the observer and pushes visibility and text to the views.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import viewmodel2.CardListViewModel;

public final class EmptyTextBinding extends ListViewBinding2 {

  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  // views
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView valueText;

  static {
    viewIdMap = new SparseIntArray();
    // The list view is found by id and goes into slot 3, which is where the private constructor
    // reads it.
    viewIdMap.put(app.cards5.R.id.listView, 3);
  }

  public EmptyTextBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Four slots: 0 root, 1 container, 2 text view, 3 list view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private EmptyTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ListView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.container = (LinearLayout) bindings[1];
    // Clears the tags that mapBindings used to locate these views.
    this.container.setTag(null);
    this.valueText = (TextView) bindings[2];
    this.valueText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-invalidation bit, so the first executeBindings runs
    // even if setListModel is never called.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a change that arrives during the bind
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> listModelMessage = null;
    CardListViewModel listModel = this.listModel;
    java.lang.String listModelMessageGet = null;
    // 0 equals View.VISIBLE, so the container shows whenever the message is non-null.
    int containerVisibility = 0;
    boolean listModelMessageGetNull = false;

    // 0x7 covers message changed (0x1), model set (0x2) and full invalidation (0x4).
    if ((dirtyFlags & 0x7L) != 0) {

        if (listModel != null) {
            // read listModel.message
            listModelMessage = listModel.message;
        }
        // With no model this registers null in slot 0, which drops the observer of any earlier
        // model's LiveData.
        updateLiveDataRegistration(0, listModelMessage);

        if (listModelMessage != null) {
            // read the value of listModel.message
            listModelMessageGet = listModelMessage.getValue();
        }

        listModelMessageGetNull = listModelMessageGet == null;
        if((dirtyFlags & 0x7L) != 0) {
            if(listModelMessageGetNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the container is hidden while there is no message
        if (listModelMessageGetNull) {
            containerVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.container.setVisibility(containerVisibility);
        // Receives null when there is no model or the LiveData holds no value.
        TextViewBindings.setTextIfChanged(this.valueText, listModelMessageGet);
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
      // Plain assignment rather than OR, because the invalidation bit alone already selects every
      // block in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the message LiveData registered in executeBindings.
        return onListChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CardListViewModelMessage,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Only field id 0 marks the message dirty; returning true lets the base class schedule a
          // rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setListModel(@androidx.annotation.Nullable
      CardListViewModel ListModel) {
    this.listModel = ListModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings read the new model's message and move the observer
      // to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }
}
