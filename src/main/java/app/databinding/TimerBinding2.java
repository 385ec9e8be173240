/*
 * Binds a view model's loading LiveData to an overlay on a frame layout that wraps two text views.
 * setCardModel and the single LiveData callback set dirty bits under the object lock and request a
 * rebind. executeBindings then re-reads loading and updates the overlay. The constructor finishes
 * with invalidateAll, so the first pass draws the overlay state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.BaseViewModel2;
import app.binding.view.LoadingOverlays;

public final class TimerBinding2 extends TwoLabelBinding  {

    /**
     * Maps two view ids to slots 1 and 2. The constructor passes slot 2 to the superclass first
     * and slot 1 second.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296968, 1);
        sViewIds.put(2131296967, 2);
    }
    // views
    public final FrameLayout frameLayout;

    /**
     * Bits are 0x1 loading, 0x2 model and 0x4 full invalidate. Any of them triggers the whole
     * update, since the only mask tested is 0x7.
     */
    public long mDirtyFlags = -1L;

    public TimerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private TimerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData. Only fieldId 0 sets 0x1; other field ids return false.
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
    public final void setCardModel(BaseViewModel2 CardModel) {
        // Marking 0x2 makes the next pass re-read loading from the new model. A null model
        // registers null, so the overlay receives a null value.
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel2 cardModel = this.mCardModel;
        Boolean cardModelLoadingState = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> cardModelLoadingState1 = null;

            if (cardModel != null) {
                // read cardModel.getLoadingState()
                cardModelLoadingState1 = cardModel.getLoadingState();
            }
            updateLiveDataRegistration(0, cardModelLoadingState1);

            if (cardModelLoadingState1 != null) {
                // read cardModel.getLoadingState().getValue()
                cardModelLoadingState = cardModelLoadingState1.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, cardModelLoadingState, null);
        }
    }
}
