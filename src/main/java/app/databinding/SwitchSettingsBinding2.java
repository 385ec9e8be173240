/*
 * Mirrors a view model's loading LiveData onto a loading overlay over the root view. setViewModel
 * sets dirty bit 2, the LiveData callback sets bit 1 and invalidateAll sets 4, and each of them
 * requests a rebind. executeBindings takes the bits under the lock and, for any of them,
 * re-registers the LiveData and refreshes the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.companytype.PlateInfoViewModel;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class SwitchSettingsBinding2 extends SwitchSettingsBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131298233, 1);
        VIEW_IDS.put(2131297994, 2);
        VIEW_IDS.put(2131298652, 3);
        VIEW_IDS.put(2131298204, 4);
        VIEW_IDS.put(2131296767, 5);
        VIEW_IDS.put(2131297574, 6);
        VIEW_IDS.put(2131297796, 7);
        VIEW_IDS.put(2131297964, 8);
        VIEW_IDS.put(2131298359, 9);
        VIEW_IDS.put(2131298895, 10);
        VIEW_IDS.put(2131296521, 11);
    }

    /**
     * Starts at 0, and the constructor neither maps views nor calls invalidateAll, so nothing
     * binds until setViewModel or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public SwitchSettingsBinding2(Object bindingComponent, View root, WalletButton button,
            WalletSwitchView switchView, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, ConstraintLayout layout, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, WalletButton secondButton) {
        super(bindingComponent, root, button, switchView, firstText, secondText, thirdText, fourthText, layout,
                fifthText, sixthText, seventhText, eighthText, secondButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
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
    public final void setViewModel(PlateInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Any bit passes mask 7, so this re-registers loading on the new model and redraws the
            // overlay.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is registered; fieldId 0 marks it dirty and returns
        // true so the binding schedules a pass.
        switch (localFieldId) {
            case 0: {
                MutableLiveData viewModelLoading = (MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together means a change arriving during this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelLoadingValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        BaseViewModel2 viewModel = this.mViewModel;

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // With a null view model this registers null, which releases the observer on the
            // previous model's LiveData.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // getRoot() must be a ViewGroup, or this cast throws ClassCastException.
            LoadingOverlays.updateLoadingOverlay((android.view.ViewGroup) getRoot(), viewModelLoadingValue, null);
        }
    }
}
