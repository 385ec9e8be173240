/*
 * Binds a WebViewModel's loading LiveData to a loading overlay on the frame that wraps a WebView.
 * setWebState, a loading change or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the loading source
 * and updates the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import webview.WebViewModel;

public final class WebViewBinding4 extends WebViewBinding3 {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Bits: 1 loading value changed, 2 view model replaced, 4 full rebind; read and cleared under
     * this object's lock.
     */
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        // The view with this id lands in slot 1 of the mapped array and is passed to the
        // superclass as its WebView.
        idToIndex.put(2131297029, 1);
    }

    public WebViewBinding4(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, idToIndex));
    }

    // The layout's views are mapped before the superclass constructor runs
    private WebViewBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (WebView) bindings[1]);
        // Every bit is set until invalidateAll() below replaces the value with 4.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean loadingValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebViewModel webState = this.webState;
        // 7 covers all three bits, so any pending change re-reads the loading value, and the
        // overlay gets the current value, possibly null.
        long loadingDirty = j & 7;
        if (loadingDirty != 0) {
            MutableLiveData<Boolean> liveData_loading = webState != null ? webState.loading : null;
            // Re-registration follows the current view model's source, or drops observation when
            // that source is null.
            updateLiveDataRegistration(0, liveData_loading);
            if (liveData_loading != null) {
                loadingValue = liveData_loading.getValue();
            } else {
                loadingValue = null;
            }
        } else {
            loadingValue = null;
        }
        if (loadingDirty != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, loadingValue, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only id 0 (the pageLoading source passed to updateLiveDataRegistration() in f()) with flag 0 is handled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setWebState(WebViewModel webState) {
        this.webState = webState;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass re-registers the new view model's
            // loading source.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
