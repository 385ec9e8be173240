/*
 * Concrete binding for a form with two switches: it maps fifteen views, hands most of them to the
 * superclass, and drives two overlays on the root layout from the form model's loading and state
 * LiveData. Setting the model, a change to either LiveData, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings then recomputes only the outputs whose
 * masks match. The switch labels are set only on full invalidation, the plain overlay follows the
 * loading flag, and the gray overlay is on for LOADING or FAILED states.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.card.viewmodel.EnlightenmentViewModel;
import app.binding.view.LoadingOverlays;
import app.support.StaticHelpers;
import model4.LoadState;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

public final class StatusSwitchBinding extends PasswordFormBinding2 {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Views found by id rather than by tag, each mapped to the slot the constructor reads;
        // slots 0 to 2 are not in this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.cards5.login.R.id.pinLayout, 3);
        viewIdMap.put(app.cards5.login.R.id.imageView3, 4);
        viewIdMap.put(app.cards5.login.R.id.tutorial1, 5);
        viewIdMap.put(app.cards5.login.R.id.exchangeButton, 6);
        viewIdMap.put(app.cards5.login.R.id.tutorial2, 7);
        viewIdMap.put(app.cards5.login.R.id.tutorial3, 8);
        viewIdMap.put(app.cards5.login.R.id.tutorial4, 9);
        viewIdMap.put(app.cards5.login.R.id.layoutFields, 10);
        viewIdMap.put(app.cards5.login.R.id.promptFields, 11);
        viewIdMap.put(app.cards5.login.R.id.confirmFields, 12);
        viewIdMap.put(app.cards5.login.R.id.textView2, 13);
        viewIdMap.put(app.cards5.login.R.id.loginOptionsViewGroup, 14);
    }
    public StatusSwitchBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private StatusSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so each cast must match the
        // real widget type in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root
            , (WalletButton) bindings[14]
            , (WalletSwitchView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (WalletSwitchView) bindings[1]
            , (WrappedValidationView) bindings[11]
            , (WrappedValidationView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.rememberSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.biometricSwitch.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single invalidation bit 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Handles slot 0, the loading LiveData; it receives only the field id, and only id 0 sets bit
     * 0x1.
     */
    public final boolean onLoadingChanged(int Index) {
        if (Index == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean formModelLoadingLiveDataGet = null;
        EnlightenmentViewModel formModel = this.formModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> formModelLoadingLiveData = null;
        boolean formModelStateLiveDataGetFAILED = false;
        LoadState formModelStateLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<LoadState> formModelStateLiveData = null;
        boolean formModelStateLiveDataGetLOADING = false;
        boolean formModelStateLoadingOrFailed = false;

        // Bits: 0x1 loading changed, 0x2 state changed, 0x4 model set, 0x10 full invalidation;
        // 0x17 matches any of them.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 = 0x1|0x4|0x10, so a state change alone does not re-read the loading flag.
            if ((dirtyFlags & 0x15L) != 0) {

                if (formModel != null) {
                    // read formModel.loadingLiveData
                    formModelLoadingLiveData = formModel.loadingLiveData;
                }
                // With no model this registers null in slot 0, which drops the previous model's
                // observer.
                updateLiveDataRegistration(0, formModelLoadingLiveData);

                if (formModelLoadingLiveData != null) {
                    // read the value of formModel.loadingLiveData
                    formModelLoadingLiveDataGet = formModelLoadingLiveData.getValue();
                }
            }
            // 0x16 = 0x2|0x4|0x10, the state counterpart, which a loading change alone does not
            // select.
            if ((dirtyFlags & 0x16L) != 0) {

                if (formModel != null) {
                    // read formModel.stateLiveData
                    formModelStateLiveData = formModel.stateLiveData;
                }
                updateLiveDataRegistration(1, formModelStateLiveData);

                if (formModelStateLiveData != null) {
                    // read the value of formModel.stateLiveData
                    formModelStateLiveDataGet = formModelStateLiveData.getValue();
                }

                // A null state is equal to neither constant, so both this test and the FAILED test
                // below end up false.
                formModelStateLiveDataGetLOADING = (formModelStateLiveDataGet) == (LoadState.LOADING);
                // 0x40 marks a LOADING state, 0x20 any other state
                if(formModelStateLiveDataGetLOADING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // FAILED is tested only when the state is not LOADING; for example, FAILED sets 0x20, this
        // test gives true, and the gray overlay is enabled, while LOADING sets 0x40 and enables
        // the overlay without this test.
        if ((dirtyFlags & 0x20L) != 0) {
            formModelStateLiveDataGetFAILED = (formModelStateLiveDataGet) == (LoadState.FAILED);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // True for LOADING or FAILED and false for any other state or null.
                formModelStateLoadingOrFailed = (formModelStateLiveDataGetLOADING) ? (true) : (formModelStateLiveDataGetFAILED);
        }

        // 0x18 includes 0x10, so the labels are applied on full invalidation, while model and
        // LiveData changes leave them alone.
        if ((dirtyFlags & 0x18L) != 0) {
            StaticHelpers.bindSwitchLabel(this.rememberSwitch, 2131821116, this.rememberSwitch, null);
            StaticHelpers.bindSwitchLabel(this.biometricSwitch, 2131822128, this.biometricSwitch, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The boxed loading value is null when there is no model or no value yet.
            LoadingOverlays.setOverlayEnabled(this.rootLayout, formModelLoadingLiveDataGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            LoadingOverlays.setGrayOverlayEnabled(this.rootLayout, formModelStateLoadingOrFailed);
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
            // Plain assignment rather than OR, because 0x10 is in every mask used by
            // executeBindings and alone refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                // Slot 1 is the state LiveData registered in executeBindings.
                return onStateChanged((androidx.lifecycle.MutableLiveData<LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<LoadState> FormModelStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A state change sets 0x2, which selects only the state read and the gray
                    // overlay.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFormModel(@androidx.annotation.Nullable EnlightenmentViewModel FormModel) {
        this.formModel = FormModel;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new model re-registers both LiveData objects, but
            // the switch labels are not applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }
}
