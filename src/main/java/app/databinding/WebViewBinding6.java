/*
 * Drives a loading overlay on a WebView screen's root layout from the model's loading LiveData.
 * The web view and a WalletButton are found by id and handed to the superclass. A single observed
 * slot, a new model, or a full invalidation each set a dirty bit, and executeBindings refreshes
 * the overlay whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.binding.view.LoadingOverlays;
import app.settings.InfoViewModel;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.button.WalletButton;

public final class WebViewBinding6 extends WebViewBinding5 {
  /**
   * The WebView sits at slot 1 and the view passed on as a button at slot 2. Slot 0 is the root,
   * taken from its layout tag.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.webView, 1);
    viewIndexes.put(R.id.getLocalTimeText, 2);
  }

  /**
   * Bit layout: 0x1 is the loading LiveData, 0x2 a new model, and 0x4 a full invalidation. The
   * value stays -1 until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;
  public final RelativeLayout rootLayout;

  public WebViewBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order. The casts must match the layout's view
    // types, or construction throws ClassCastException.
    super(bindingComponent, root, (WalletButton) bindings[2], (WebView) bindings[1]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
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

  // localFieldId 0: loading state
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0 is observed, and only fieldId 0 marks it dirty; anything else requests no
    // rebind.
    if (localFieldId != 0) {
        return false;
    }
    if (fieldId == 0) {
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
            changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void setModel(InfoViewModel model) {
    this.model = model;
    synchronized(this) {
        // 0x2 falls inside the 0x7 mask, so the next pass re-registers loading on the new model.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    BaseViewModel2 model = this.model;
    java.lang.Boolean modelLoading = null;
    MutableLiveData<java.lang.Boolean> modelLoading1 = null;

    // 0x7 covers every bit, so any change re-reads loading. With a single value there is nothing
    // to split by bit.
    if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelLoading1 = model.loading;
            }
            // Passing null when there is no model drops the observer on the previous model's
            // LiveData.
            updateLiveDataRegistration(0, modelLoading1);

            if (modelLoading1 != null) {
                modelLoading = modelLoading1.getValue();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null model or null value passes null as the loading state, always with a null third
        // argument.
        LoadingOverlays.updateLoadingOverlay(this.rootLayout, modelLoading, null);
    }
  }
}
