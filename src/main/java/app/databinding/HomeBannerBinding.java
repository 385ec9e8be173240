/*
 * Drives a loading overlay on the root FrameLayout from the view model's loading LiveData. Bit 1
 * marks a loading change, 2 a new view model and 4 a full invalidation. executeBindings acts when
 * any of them is set: it re-registers the LiveData under field id 0 and passes its value to
 * updateLoadingOverlay. dirtyFlags is only touched under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.LoadingOverlays;
import app.viewmodel3.BaseViewModel2;
import app.wallet.ui.ProductViewModel;
import io.codevo.wallet.common.view.banner.BannerView;

public final class HomeBannerBinding extends ListLayoutBinding2 {

    public long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots: slot 0 becomes the root, and slots 2 and 3 become the list
        // and relative layout handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdToIdMap));
    }

    private HomeBannerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ListView) objects[2], (RelativeLayout) objects[3]);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel2 baseViewModel2 = this.viewModel;
        Boolean loading = null;
        // 7 covers all three bits, so every cause of dirtiness refreshes the overlay; for example,
        // a new view model sets 2 and 2 & 7 is non-zero.
        long bits = flags & 7L;
        if (bits != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loadingLive = null;
            if (baseViewModel2 != null) {
                loadingLive = baseViewModel2.loading;
            }
            updateLiveDataRegistration(0, loadingLive);
            if (loadingLive != null) {
                loading = loadingLive.getValue();
            }
        }
        if (bits != 0L) {
            // loading stays null with no view model or no value, and it is passed on unchanged.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough, because mask 7 includes it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // Only field id 0, the loading LiveData, is ever registered, so any other id returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData localFieldObject = (androidx.lifecycle.MutableLiveData) object;
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(ProductViewModel productViewModel) {
        // The model is stored before bit 2 is set, so the scheduled pass reads the new model.
        this.viewModel = productViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    public static final SparseIntArray sViewIdToIdMap = new SparseIntArray();

    static {
        sViewIdToIdMap.put(2131296554, 1);
        sViewIdToIdMap.put(2131297241, 2);
        sViewIdToIdMap.put(2131297242, 3);
    }
}
