/*
 * Binds a CardLoadViewModel's load error text, loading flag and message item list to a status
 * screen. The three LiveData values are observed as local fields 0, 1 and 2, and onFieldChange
 * maps a change in each to dirty bits 1, 2 and 4. setModel adds bit 8 and invalidateAll sets bit
 * 16. executeBindings reads and clears the bits under the lock and re-registers and reads only the
 * LiveData whose own bit, the model bit or the full bit is set. It then pushes the values into the
 * validation display, the loading overlay and the status text.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card.application.CardLoadViewModel;
import app.binding2.BindingItem;

import java.util.List;

/**
 * CONTENT STATUS BINDING - State View Binder
 * Binds the status text, the loading overlay and the item list of the view model.
 */
public final class ContentStatusBinding extends ModelBinding {
    // --- CONFIGURATION & VARS ---
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public final RelativeLayout root; // Container Layout
    public final TextView statusText; // Dynamic Message Text
    /**
     * The initial -1 is replaced by 16 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;    // Update trigger

    // Resource ID to ViewDataBinding ID mapping
    static { 
        // Slot 2 is given by id, and slots 0 and 1 are read below as the root and the status text.
        STATE_IDS.put(R.id.content_status_ll, 2); 
    }

    // --- INITIALIZATION ---
    /**
     * CONTENT BINDING CONSTRUCTOR
     */
    public ContentStatusBinding(@NonNull DataBindingComponent bindingComponent, 
                               @NonNull View root) {
        // Three observed local fields, matching the registration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3);
        
        // --- VIEW MAPPING ---
        Object[] binder = mapBindings(bindingComponent, root, 3, null, STATE_IDS);
        
        // 1. Mapping base root
        this.root = (RelativeLayout) binder[0];
        this.root.setTag(null);

        // 2. Mapping status text
        this.statusText = (TextView) binder[1];
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // --- DATA BINDING ENGINE ---

    public final boolean onChangeLoadError(int fieldId) {
        // Only field id 0, the whole-value change of the LiveData, marks the error text dirty. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        // This follows the same rule as onChangeLoadError, using bit 2 so that only the loading
        // overlay is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * UI SYNC - executeBindings
     * Menampilkan teks status, daftar item dan overlay loading sesuai state model.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // --- LOGIC UPDATE ---
        CardLoadViewModel viewModel = this.model;
        
        String binder = null;
        List<BindingItem> list = null;
        Boolean btnE = null;
        
        // Identifikasi field mana yang berubah agar proses binding lebih ringan
        boolean dirtySwitch = (dirtyFlags & 0x1fL) != 0;
        
        // --- SYNC DATA FROM MODEL ---
        if (dirtySwitch) {
            // Mask 0x19 is bits 1, 8 and 16. For example, a new model (bit 8) re-reads the error,
            // while a change in loading alone (bit 2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> temp = viewModel != null ? viewModel.loadError : null;
                // updateLiveDataRegistration replaces the observer in slot 0. Passing null when
                // the model is absent drops the earlier observation.
                updateLiveDataRegistration(0, temp);
                if (temp != null) binder = temp.getValue();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> refInfo = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, refInfo);
                if (refInfo != null) btnE = refInfo.getValue();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<List<BindingItem>> statusRef = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(2, statusRef);
                if (statusRef != null) list = statusRef.getValue();
            }
        }

        // --- VISUAL UPDATE ---
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list may be null here when the model or its LiveData is absent.
            ValidationBindings.showValidationErrors(this.root, list);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Tampilan loading overlay
            LoadingOverlays.updateLoadingOverlay(this.root, btnE, null);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Update teks pesan status
            TextViewBindings.setTextIfChanged(this.statusText, binder);
        }
    }

    // --- UTILITY FUNCTIONS ---

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces pending bits with 16, which is in all three masks, so every LiveData
            // is re-registered and every view refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int n2) {
        boolean b = true;
        // n is the local field id from registration: 0 error, 1 loading, 2 items. Each case
        // returns true only when n2 is 0.
        switch(n) {
            case 0:
                MutableLiveData loadErrorData = (MutableLiveData) obj;
                return onChangeLoadError(n2);
            case 1:
                MutableLiveData loadingData = (MutableLiveData) obj;
                return onChangeLoading(n2);
            case 2:
                MutableLiveData refParser = (MutableLiveData) obj;
                if (n2 == 0) {
                    synchronized(this) { 
                        mDirtyFlags |= 4L; 
                    }
                } else {
                    b = false;
                }
                return b;
        }
        return false;
    }

    /**
     * MODEL INJECTION - setModel
     */
    @Override
    public final void setModel(@Nullable CardLoadViewModel model) {
        this.model = model;
        synchronized(this) { 
            // Bit 8 is in every mask, so a new model re-registers and refreshes all three
            // bindings.
            mDirtyFlags |= 8L; 
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
