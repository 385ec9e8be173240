/*
 * Binds a PlateDetailViewModel's inProgress LiveData to the loading overlay on the root
 * LinearLayout. Bit 1 is the observed LiveData (slot 0), bit 2 the view model and bit 4 a full
 * rebind. Setters and the change callback set bits and schedule a rebind; executeBindings clears
 * them and writes the overlay when any is pending. The other views go to FoundationViewBinding and
 * are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.LoadingOverlays;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.FoundationGroupView;
import plate.detail.PlateDetailViewModel;

public final class SettingsBinding2 extends FoundationViewBinding {
    /**
     * Pairs each key with a slot of the 8-entry array mapBindings fills; root slot 0 is not
     * listed.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;
    public final LinearLayout container;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131297073, 1);
        sparseIntArray.put(2131298246, 2);
        sparseIntArray.put(2131298225, 3);
        sparseIntArray.put(2131297615, 4);
        sparseIntArray.put(2131297613, 5);
        sparseIntArray.put(2131297578, 6);
        sparseIntArray.put(2131297577, 7);
    }

    public SettingsBinding2(DataBindingComponent components, View view) {
        this(components, view, ViewDataBinding.mapBindings(components, view, 8, null, idIndexMap));
    }

    private SettingsBinding2(DataBindingComponent components, View view, Object[] bindings) {
        // Slots 3 to 7 go to the superclass; a slot of another view type fails its cast here.
        super(
            components,
            view,
                (WalletButton) bindings[7],

                (WalletButton) bindings[6],

                (FoundationGroupView) bindings[5],

                (FoundationGroupView) bindings[4],

                (TextView) bindings[3]
        );

        dirtyFlags = -1L;
        LinearLayout layout = (LinearLayout) bindings[0];

        // The root layout is kept because the overlay is set on it.
        this.container = layout;

        layout.setTag(null);

        setRootTag(view);
        // invalidateAll replaces the -1 with 4, which is inside mask 7, so the first pass applies
        // the overlay.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlateDetailViewModel viewModel = this.viewModel;
        Boolean value = null;
        // 7 covers all three bits, so any pending change re-reads inProgress; for example
        // setViewModel sets 2 and moves slot 0's observer to the new model's LiveData.
        long validBit = dirtyFlag & 7L;

        if (validBit != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> state = null;
            if (viewModel != null) {
                state = viewModel.inProgress;
            }

            // Passing null drops the old observer, so a previous model's inProgress no longer
            // reports here.
            super.updateLiveDataRegistration(0, state);
            if (state != null) {
                value = state.getValue();
            }
        }

        if (validBit != 0L) {
            // value stays null when there is no view model, no LiveData or no value, and is passed
            // on as null.
            LoadingOverlays.setOverlayEnabled(this.container, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean ret = false;
            if (this.dirtyFlags != 0L) {
                ret = true;
            }
            return ret;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        // Only slot 0 with index 0 marks bit 1 and returns true; anything else returns false.
        boolean status = true;
        if (field != 0) {
            status = false;
        } else if (index != 0) {
            status = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

        }

        return status;
    }

    @Override
    public final void setViewModel(PlateDetailViewModel object) {
        // The model is stored before its bit is set, so the scheduled pass reads it.
        this.viewModel = object;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
