/*
 * Shows or hides a loading view from the loading flag of a payment QR view model. That LiveData is
 * observed in slot 0, and a new value reaches onFieldChange, which sets bit 1. setItem sets bit 2
 * and invalidateAll sets bit 8. executeBindings clears all bits under the lock and, if any of the
 * three was set, registers the observer again and applies the current value.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.common.view.loading.LoadingView;

import app.masterpass.viewmodel.PaymentQrViewModel;
import app.binding.view.VisibilityBindings;
import app.viewmodel3.BaseViewModel2;

public final class LoadingViewBinding extends ItemBinding {

    public final LoadingView loadingView;
    public long dirtyFlags = -1;

    public LoadingViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the item's loading LiveData.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.loadingView = (LoadingView) bindings[1];
        this.loadingView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(PaymentQrViewModel newItem) {
        this.mItem = newItem;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevDirty;
        synchronized (this) {
            prevDirty = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseViewModel2 item = this.mItem;
        Boolean loading3 = null;
        // 11 is 1 | 2 | 8: a loading change, a new item, or a full invalidation.
        long branch3 = prevDirty & 11;
        if (branch3 != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> loading2 = item != null ? item.loading : null;
            // Registering on every pass makes slot 0 follow the LiveData of the current item after
            // setItem swaps the item.
            updateLiveDataRegistration(0, loading2);
            if (loading2 != null)
                loading3 = loading2.getValue();
        }

        // A null item or a null value passes null as the visibility flag.
        if (branch3 != 0)
            VisibilityBindings.setVisibleIfTrue(loadingView, loading3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        switch (fieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, propertyId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData data, int propertyId) {
        // A LiveData change arrives with property id 0; any other id leaves the flags alone and
        // returns false.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
