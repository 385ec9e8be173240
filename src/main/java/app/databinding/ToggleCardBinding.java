/*
 * Shows or hides a loading overlay on a card's container, driven by a view model's loading
 * LiveData. setSummary stores the model and sets bit 0b10, a change in the observed LiveData sets
 * bit 0b1 through onFieldChange, and invalidateAll sets 0b100. executeBindings rebinds when any of
 * the three bits is set, e.g. 0b10 & 0b111 = 2 after setSummary.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.view.LoadingOverlays;
import app.viewmodel3.BaseViewModel2;

public final class ToggleCardBinding extends SummaryBinding2 {

    /**
     * Slots 1 and 2 of the three-slot result; both go to the superclass, slot 2 first.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ibanContainer, 1);
        viewIds.put(R.id.openAccount, 2);
    }

    public final FrameLayout container;
    public long dirtyFlags = -1L;

    public ToggleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ToggleCardBinding(DataBindingComponent bindingComponent, View root, Object[] result) {
        super(
                bindingComponent,
                root,
                (TextView) result[2],
                (TextView) result[1]
        );
        container = (FrameLayout) result[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseViewModel2 vm = detail;
        long changed = dirty & 0b111L;
        Boolean isLoading;
        if (changed != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loadingState = vm != null ? vm.getLoadingState() : null;
            // Registers the LiveData in local slot 0 so its updates come back as onFieldChange(0,
            // ...); passing null when there is no model drops any earlier registration.
            updateLiveDataRegistration(0, loadingState);
            isLoading = loadingState != null ? loadingState.getValue() : null;
        } else {
            isLoading = null;
        }

        if (changed != 0L) {
            // isLoading is null when the model or its LiveData is null, and it is passed on as it
            // is.
            LoadingOverlays.updateLoadingOverlay(container, isLoading, null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        boolean changed = false;
        // Only slot 0 is registered here, so any other slot is ignored; within it, only binding id
        // 0 sets bit 0b1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData) object;
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSummary(BaseViewModel2 variable) {
        this.detail = variable;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
