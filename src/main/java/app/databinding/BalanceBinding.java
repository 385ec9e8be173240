/*
 * Binds a loading flag from the view model to an overlay on the root frame layout. Setting the
 * model, a change in model.loading, or a full invalidation each sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers the LiveData
 * under local field 0 and passes its current value to the overlay helper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.viewmodel3.BaseViewModel2;
import app.binding.view.LoadingOverlays;

public final class BalanceBinding extends SimpleTextBinding {

    /**
     * Maps two layout view ids to slots 1 and 2 of the array that mapBindings fills; slot 0 holds
     * the root frame layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0x1 means model.loading changed, 0x2 means the model was replaced and 0x4 means
     * everything was invalidated; all access goes through this object's monitor.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        VIEW_IDS.put(2131296968, 1);
        VIEW_IDS.put(2131296967, 2);
    }

    public BalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag once mapBindings has located the view by it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass reads the loading value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel2 model = this.model;
        long modelFlags = dirtyFlags & 0x7L;
        Boolean loading;
        if (modelFlags != 0L) {
            LiveData<Boolean> modelLoadingState;
            if (model != null) {
                modelLoadingState = model.loading;
            } else {
                modelLoadingState = null;
            }
            // Observes the source under local field 0, the only id onFieldChange accepts; a null
            // model gives a null source.
            updateLiveDataRegistration(0, modelLoadingState);
            if (modelLoadingState != null) {
                loading = modelLoadingState.getValue();
            } else {
                loading = null;
            }
        } else {
            loading = null;
        }
        if (modelFlags != 0L) {
            // loading may be null when there is no model or no value yet, and it is passed on
            // unchanged.
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, loading, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // A field id of 0 means that the whole observed value changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setModel(BaseViewModel2 Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads loading from the new
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
