/*
 * Shows three texts from a SettingsViewModel, drives a loading overlay from its loading LiveData
 * and passes its message queue items to the container as validation errors. Changes flow as bits
 * in dirtyFlags: 0x1 loading, 0x2 message items, 0x4 a new view model, 0x8 a full refresh.
 * executeBindings takes and clears these bits and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import io.codevo.wallet.common.view.button.WalletButton;
import app.settings.SettingsViewModel;
import app.binding2.BindingItem;

import java.util.List;

public final class FooterTextBinding extends ViewModelBinding {

    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        // Slot 4 of the mapBindings array is found by this view id; it is the WalletButton handed
        // to the superclass.
        sViewIdIndexes.put(2131297530, 4);
    }
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public FooterTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , null, sViewIdIndexes));
    }

    private FooterTextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 0 to 3 come from binding tags: the FrameLayout container and the three TextViews,
        // whose tags are cleared after lookup.
        super(root, (FrameLayout) objects[0], (WalletButton) objects[4], bindingComponent);
        this.container.setTag(null);
        this.titleText =(
                (TextView) objects[1]);
        this.titleText.setTag(null);
        this.subtitleText =(
                (TextView) objects[2]);
        this.subtitleText.setTag(null);
        this.detailText =(
                (TextView) objects[3]);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeDetail(
            final int fieldId
    ) {
        // Only fieldId 0, the id a LiveData change carries, marks the loading bit dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so bits set by another thread during
        // this pass wait for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SettingsViewModel model = this.viewModel;
        List<BindingItem> items = null;
        String historyActionsTitle = null;
        String historyActionsSubtitle = null;
        Boolean value = null;
        String historyActionsDetail = null;
        androidx.lifecycle.MutableLiveData<Boolean> loadingEvent = null;
        androidx.lifecycle.MutableLiveData<List<BindingItem>> validationErrors = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // The three strings are plain fields, not LiveData, so they are read only when a model
            // is set (0x4) or everything is invalidated (0x8); later changes to them stay unseen
            // until then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        historyActionsTitle = model.stateLabel;
                        historyActionsSubtitle = model.stateText;
                        historyActionsDetail = model.stateHint;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (model != null) {
                        loadingEvent = model.loading;
                    }
                // Registering null when there is no model unregisters the previous loading
                // observer.
                updateLiveDataRegistration(0, loadingEvent);


                    if (loadingEvent != null) {
                        value = loadingEvent.getValue();
                    }
            }
            // Example: after setWalletViewModel the snapshot holds 0x4, which 0xc, 0xd and 0xe all
            // include, so labels, overlay and errors all refresh; a later loading change sets only
            // 0x1 and updates just the overlay.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        validationErrors = model.messageQueue.items;
                    }
                updateLiveDataRegistration(1, validationErrors);


                    if (validationErrors != null) {
                        items = validationErrors.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // items is null when there is no model or the LiveData holds null, and it is passed on
            // as is.
            ValidationBindings.showValidationErrors(this.container, items);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, value, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleText.setText(historyActionsTitle);
            this.subtitleText.setText(historyActionsSubtitle);
            this.detailText.setText(historyActionsDetail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask in executeBindings, so one pass refreshes every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeDetail(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setWalletViewModel(final SettingsViewModel bindingModel) {
        this.viewModel = bindingModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
