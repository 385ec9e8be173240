/*
 * Shows a PlatesViewModel's LoadingState through a loading overlay, an empty/error container, a
 * RecyclerView and a title string. A statusLiveData change sets bit 1, setModel sets bit 2 and
 * invalidateAll sets bit 4, each under the lock. When any of these bits is set (mask 7),
 * executeBindings re-reads the state and updates all four views together.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.zalsavik.LoadingState;
import app.zalsavik.PlatesViewModel;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;

import io.codevo.wallet.common.view.button.WalletButton;

public final class LoadingStateBinding extends ProfileBinding2 {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    static {
        ID_TO_INDEX.put(2131297738, 4);
        ID_TO_INDEX.put(2131297737, 5);
        ID_TO_INDEX.put(2131298842, 6);
        ID_TO_INDEX.put(2131297461, 7);
        ID_TO_INDEX.put(2131296377, 8);
        ID_TO_INDEX.put(2131296616, 9);
    }

    public long mDirtyFlags;

    public LoadingStateBinding(Object obj, View view, WalletButton walletButton, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView2, TextView titleText) {
        super(obj, view, walletButton, constraintLayout, linearLayout, recyclerView2, titleText);
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        int i2;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlatesViewModel platesViewModel = this.model;
        LoadingState loadingState = null;
        int i3 = 0;
        boolean z3 = true;
        if ((j & 7) != 0) {
            androidx.lifecycle.MutableLiveData<LoadingState> liveData = platesViewModel != null ? platesViewModel.statusLiveData : null;
            // Slot 0 is the only local id that onFieldChange accepts.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                loadingState = liveData.getValue();
            }
            // A null status leaves all three state flags false.
            z = loadingState == LoadingState.EMPTY;
            boolean z4 = loadingState == LoadingState.LOADING;
            boolean z5 = loadingState == LoadingState.CONTENT;
            if ((j & 7) != 0) {
                // 544 contains bit 32 and 1088 does not, so bit 32 is set only when the state is
                // not EMPTY, and it gates the ERROR check below.
                j |= z ? 1088 : 544;
            }
            if ((j & 7) != 0) {
                j |= z5 ? 256 : 128;
            }
            Resources resources = this.titleText.getResources();
            // Picks one of two strings depending on whether the state is EMPTY; every other state,
            // null included, gets the second.
            str = resources.getString(z ? 2131822901 : 2131822909);
            z2 = z4;
            // The list is shown only in the CONTENT state.
            i2 = z5 ? View.VISIBLE : View.GONE;
        } else {
            str = null;
            z = false;
            i2 = 0;
            z2 = false;
        }
        // Example: for ERROR, bit 32 is set and isError is true; for EMPTY, bit 32 is absent and
        // isError stays false, and z already shows the container.
        boolean isError = (j & 32) != 0 && loadingState == LoadingState.ERROR;
        long j2 = j & 7;
        if (j2 != 0) {
            // The empty-state container shows for both the empty and the error state.
            if (!z) {
                z3 = isError;
            }
            if (j2 != 0) {
                j |= z3 ? 16 : 8;
            }
            i3 = z3 ? View.VISIBLE : View.GONE;
        }
        if ((j & 7) != 0) {
            // The overlay is on only for LOADING; for example, CONTENT shows just the list, and
            // LOADING shows the overlay with the container and list hidden.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, z2, null);
            this.contentLayout.setVisibility(i3);
            this.recyclerView.setVisibility(i2);
            TextViewBindings.setTextIfChanged(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies mask 7, so the next pass refreshes every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local id 0, the status LiveData, is observed, and only a whole-value change (field
        // id 0) sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setModel(PlatesViewModel platesViewModel) {
        this.model = platesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
