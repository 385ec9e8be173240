/*
 * Binds a product view model to a switch view and a RecyclerView. The switch shows the selected
 * item's description and the loading flag, and the list is visible only when the item status is
 * true and nothing is loading. Two LiveData sources are observed: the selected item in slot 0 and
 * the loading flag in slot 1. Their changes, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags. executeBindings takes and clears the bits under the lock, reads only the sources
 * those bits need and updates only the affected views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordering.ProductViewModel;
import app.models.info.StatusMessage;
import app.livedata.SimpleLiveData;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class LoadingSwitchBinding extends SwitchListBinding3 {

    /**
     * Starts at zero, so k() reports nothing pending until invalidateAll() or setViewModel sets a bit.
     */
    public long mDirtyFlags;

    public LoadingSwitchBinding(Object _bindingComponent, View _root, RecyclerView recyclerView
        , WalletSwitchView switchView
    ) {
        super(_bindingComponent, _root, recyclerView, switchView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is the selected item and 1 is the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
            case 1 :
                return onChangeLoadingState(fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = mViewModel;
        Boolean loadingStateValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> loadingStateObservable = null;
        int recyclerViewVisibility = 0;
        boolean statusValue;
        String itemDescriptionValue;
        boolean loading;
        // Bits: 0x1 item changed, 0x2 loading changed, 0x4 new view model, 0x8 invalidate. The
        // mask 0xf matches any of them.
        if ((dirtyFlags & 0xfL) != 0) {
            SimpleLiveData<StatusMessage> itemObservable = null;
            if (viewModel != null) {
                itemObservable = viewModel.selectedProducts;
            }
            updateLiveDataRegistration(0, itemObservable);
            StatusMessage itemValue = null;
            if (itemObservable != null) {
                itemValue = itemObservable.getValue();
            }
            // A null item or a null status unboxes to false, which later hides the list.
            statusValue = ViewDataBinding.safeUnbox(itemValue != null ? itemValue.getStatus() : null);
            if((dirtyFlags & 0xfL) != 0) {
                if(statusValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xd is item, view model or invalidate, the three cases in which the description
            // can differ.
            if ((dirtyFlags & 0xdL) != 0 && itemValue != null) {
                itemDescriptionValue = itemValue.getDescription();
            } else {
                itemDescriptionValue = null;
            }
            // Mask 0xe is loading, view model or invalidate. Otherwise loading stays false here
            // and the switch's loading state is not written.
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    loadingStateObservable = viewModel.loading;
                } else {
                    loadingStateObservable = null;
                }
                updateLiveDataRegistration(1, loadingStateObservable);
                if (loadingStateObservable != null) {
                    loadingStateValue = loadingStateObservable.getValue();
                }
                loading = ViewDataBinding.safeUnbox(loadingStateValue);
            } else {
                loadingStateValue = null;
                loading = false;
            }
        } else {
            loadingStateValue = null;
            itemDescriptionValue = null;
            statusValue = false;
            loading = false;
        }
        // the list is shown only when the status is set and nothing is loading
        boolean showList;
        // Bit 0x20 is set above only when the status is true. In that case loading is read again
        // from the LiveData, so the list visibility uses its current value even when only the item
        // changed.
        if((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                loadingStateObservable = viewModel.loading;
            }
            updateLiveDataRegistration(1, loadingStateObservable);
            loading = ViewDataBinding.safeUnbox(loadingStateObservable != null ? loadingStateObservable.getValue() : loadingStateValue);
            showList = !loading;
        } else {
            showList = false;
        }
        // Example: status true and loading false give showList true and visibility 0 (VISIBLE).
        // Status true with loading true, or status false, give 8 (GONE).
        if ((dirtyFlags & 0xfL) != 0) {
            if(!statusValue) {
                showList = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(showList) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (!showList) {
                recyclerViewVisibility = 8;
            }
        }
        // Visibility is written on any dirty bit, while setLoading and setText use the narrower
        // masks 0xe and 0xd.
        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.switchView.setLoading(loading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.switchView.setText(itemDescriptionValue);
        }
    }
}
