/*
 * Concrete QR-scanner binding that passes the view model's loading LiveData value to a loading
 * overlay on the root layout. The public constructor maps the inflated views into an array, and
 * the private one takes the scanner, preview and root from it and then calls invalidateAll.
 * executeBindings registers the loading LiveData under local field 0. When that LiveData changes,
 * onFieldChange sets bit 0x1 and another pass reads the new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.qrscanner.QRScannerView;
import app.binding.view.LoadingOverlays;
import ui.CardDetailViewModel;
import app.viewmodel3.BaseViewModel2;

public final class QrScannerBinding2 extends QrScannerBinding {

    /**
     * These ids fill indices 1 and 2 of the three-slot array; slot 0 is read as the root layout in
     * the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scanView, 1);
        viewIds.put(R.id.sourcePreview, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public QrScannerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match indices 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private QrScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (QRScannerView) bindings[1]
            );
        // only the type of the preview view is checked; the view itself is not kept
        LinearLayout previewLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout's tag is cleared once the view has been resolved, and setRootTag then marks
        // the root as belonging to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets 0x4 and requests a rebind, so the overlay is set up even before
        // setViewModel is called.
        invalidateAll();
    }
    /**
     * Dirty bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full rebind from invalidateAll(). The -1
     * initializer runs before the constructor body, whose invalidateAll() call replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel2 viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingValue = null;
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            // This runs even when the view model is null, so a previously observed LiveData is
            // unregistered when the view model is removed.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read the current value of viewModel.loading
                viewModelLoadingValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no current value, the overlay call receives null.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, viewModelLoadingValue, null);
        }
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
    public final void setViewModel(@Nullable CardDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = (androidx.lifecycle.MutableLiveData<Boolean>) object;
                // Only field id 0 sets bit 0x1 and returns true so the base class schedules a
                // pass. Any other id returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
