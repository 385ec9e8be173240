/*
 * Shows a loading overlay over a card layout while the bound item reports loading. The item's
 * loading LiveData is observed as local field 0. A value change sets bit 1, setItem sets bit 2 and
 * invalidateAll sets bit 4. On any of these bits, executeBindings re-registers the LiveData for
 * the current item and passes its value to the overlay on the root frame.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.registration2.RalnoZoRegistrationViewModel;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class LabelCardBinding extends CardLabelBinding {
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public final FrameLayout root;
    public long mDirtyFlags = -1L;

    static {
        STATE_IDS.put(R.id.llPaymentSwitchToggle, 1);
        STATE_IDS.put(R.id.cardViewLL, 2);
        STATE_IDS.put(R.id.containerLL, 3);
    }

    public LabelCardBinding(@NonNull DataBindingComponent objectRef, @NonNull View refView) {
        // mapBindings runs once with four slots and the id table, and the array goes to the
        // private constructor for the super call.
        this(objectRef, refView, ViewDataBinding.mapBindings(objectRef, refView, 4, null, STATE_IDS));
    }

    // Receives the views mapped once by mapBindings
    private LabelCardBinding(DataBindingComponent objectRef, View refView, Object[] bindings) {
        // Slots: 2 the card, 3 and 1 the two label layouts, and 0 the root frame stored below.
        super(
                objectRef,
                refView,
                (CardView) bindings[2],
                (WalletLabelLayout) bindings[3],
                (WalletLabelLayout) bindings[1]
        );
        FrameLayout refLayout = (FrameLayout) bindings[0];
        root = refLayout;
        refLayout.setTag(null);
        // The root's own tag is cleared, and setRootTag attaches this binding to the inflated
        // view.
        setRootTag(refView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // item is declared as BaseViewModel2, which supplies loading, while setItem accepts a
        // narrower type.
        BaseViewModel2 rVM = item;
        Boolean rBuff = null;

        if ((local & 7L) != 0) {
            // With a null item, null is registered, which releases any earlier observer, and rBuff
            // stays null.
            MutableLiveData<Boolean> loading = rVM != null ? rVM.loading : null;
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                rBuff = loading.getValue();
            }
        }

        // The colour is resolved from a numeric resource id against the root's context, and the
        // overlay is drawn on the root frame.
        if ((local & 7) != 0)
            LoadingOverlays.updateLoadingOverlay(root, rBuff, ViewDataBinding.getColorFromResource(root, 2131034463));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies inside mask 7, so a full invalidation re-registers and refreshes the overlay.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localCode2, Object obj, int localCode1) {
        boolean changed = false;
        // Only local field 0, the loading LiveData, is registered.
        if (localCode2 != 0) {
            return false;
        }
        MutableLiveData loadingData = (MutableLiveData) obj;
        // 0 is the whole-value change. Other property ids leave the flags untouched and return
        // false.
        if (localCode1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(@Nullable RalnoZoRegistrationViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
