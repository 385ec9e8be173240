/*
 * Binds a RecyclerView list inside a FrameLayout container: the view model's loading LiveData
 * drives an overlay on the container, and the header model, a SelectionAdapter, is bound to
 * itemList through RecyclerViewBinder. Setters and the LiveData callback each OR one bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * redraws only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.SelectionAdapter;
import binding.RecyclerViewBinder;
import app.registration2.RalnoZoRegistrationViewModel;
import app.binding.view.LoadingOverlays;
import app.viewmodel3.BaseViewModel2;

public final class RecyclerCardBinding extends ListBinding8 {

    public long mDirtyFlags = -1L;
    public final FrameLayout container;

    public RecyclerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 the RecyclerView; no view ids or includes are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setListState(RalnoZoRegistrationViewModel ListState) {
        this.mListState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel2 listState = mListState;
        SelectionAdapter headerModel = mHeaderModel;
        // 0xb covers 0x1 (loading LiveData changed), 0x2 (setListState) and 0x8 (invalidateAll).
        // For example, after only setHeaderModel the flags are 0x4, so this branch is skipped and
        // only the list is rebound.
        long loadingFlags = 0xbL & dirtyFlags;
        Boolean listStateLoadingValue;
        if (loadingFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> listStateLoading;
            if (listState != null) {
                listStateLoading = listState.loading;
            } else {
                listStateLoading = null;
            }
            // Registering under local id 0 is what makes onFieldChange receive id 0 later; passing
            // null when there is no view model drops any earlier observation.
            updateLiveDataRegistration(0, listStateLoading);
            if (listStateLoading != null) {
                listStateLoadingValue = listStateLoading.getValue();
            } else {
                listStateLoadingValue = null;
            }
        } else {
            listStateLoadingValue = null;
        }
        // 0xc covers 0x4 (setHeaderModel) and 0x8 (invalidateAll).
        long headerFlags = dirtyFlags & 0xcL;
        if (loadingFlags != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.container, listStateLoadingValue, null);
        }
        if (headerFlags != 0L) {
            RecyclerViewBinder.bind(this.itemList, headerModel, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x8, which both masks include, so both the overlay
                // and the list are redrawn.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the loading LiveData, is registered here; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setHeaderModel(SelectionAdapter HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
