/*
 * Binds a layout in which a FrameLayout carries a loading overlay driven by the model's loading
 * LiveData, and a TextView receives a string resource plus the retry listener through
 * LinkTextUtils.setLinkText. The setters for the model and the listener each record a dirty bit
 * and request a rebind, and onFieldChange records a bit when the observed loading LiveData fires.
 * executeBindings later takes and clears all bits at once and touches only the views whose inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.text3.LinkTextUtils;
import app.card2.CardsViewModel;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.binding.view.LoadingOverlays;
import app.viewmodel3.BaseViewModel2;

public final class FramedTextBinding extends RecyclerBinding {
  /**
   * Maps two view ids to slots 2 and 3 of the bindings array; mapBindings places those views by
   * id, and slot 2 becomes the parent's RecyclerView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flags: 0x1 model.loading, 0x2 retryClickListener, 0x4 model, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public final FrameLayout frameLayout;

  public final TextView textView;

  static {
    sViewsWithIds.put(2131296874, 2);
    sViewsWithIds.put(2131296875, 3);
  }

  public FramedTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and fills a 4-slot array: slots 0 and 1 are the
    // tagged frame and text views, and slots 2 and 3 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FramedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]);
    this.frameLayout = (FrameLayout) bindings[0];
    // Clears the lookup tag mapBindings used to find this view, so the view's tag is free for
    // other code.
    this.frameLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings applies every binding even before
    // any setter has been called.
    invalidateAll();
  }

  @Override
  public final void setModel(CardsViewModel model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener retryClickListener = this.callbacks;
    BaseViewModel2 model = this.model;
    // 0xa is 0x2 | 0x8: the link text is reapplied only when the listener changed or everything
    // was invalidated.
    long clickListenerDirty = 0xaL & dirtyFlags;
    // 0xd is 0x1 | 0x4 | 0x8: loading is re-read when its LiveData fired, the model was replaced,
    // or on invalidate all. For example, a setModel call alone gives flags 0x4, so loadingDirty is
    // 0x4 and clickListenerDirty is 0.
    long loadingDirty = dirtyFlags & 0xdL;
    Boolean loading;
    if (loadingDirty != 0L) {
      MutableLiveData<Boolean> modelLoading;
      if (model != null) {
        modelLoading = model.loading;
      } else {
        modelLoading = null;
      }
      // Registers local field 0 on the current LiveData and drops any earlier one, so
      // onFieldChange hears later changes; with a null model this only unregisters.
      updateLiveDataRegistration(0, modelLoading);
      if (modelLoading != null) {
        loading = modelLoading.getValue();
      } else {
        loading = null;
      }
    } else {
      loading = null;
    }
    if (loadingDirty != 0L) {
      // A null loading value, from a null model or an unset LiveData, is passed through unchanged.
      LoadingOverlays.updateLoadingOverlay(this.frameLayout, loading, null);
    }
    if (clickListenerDirty != 0L) {
      TextView textView = this.textView;
      // The text always comes from the same string resource; only the listener, possibly null,
      // varies between passes.
      LinkTextUtils.setLinkText(textView, textView.getResources().getString(2131820812), retryClickListener);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the loading LiveData, is registered, so any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    // LiveData changes arrive with fieldId 0; returning true makes the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setCallbacks(View.OnClickListener retryClickListener) {
    // Marks 0x2, which only the link-text step reads.
    this.callbacks = retryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }
}
