/*
 * Binds a CardStateHolder to a WalletSwitchView. isDefault sets the checked state, cardNumber the
 * text, and the loading LiveData, observed in slot 0, the loading state. setViewModel and loading
 * changes OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears them
 * before updating the switch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.cards3.CardStateHolder;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

/**
 * Dirty bits: 0x1 observed loading (slot 0), 0x2 view model, 0x4 full first pass set by invalidateAll().
 */
public final class SwitchBinding2 extends SwitchBinding {
    /**
     * Maps one view id to index 2 of the bindings array, which the constructor passes to the
     * superclass as the ImageView.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131298248, 2);
    }
    
    public SwitchBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private SwitchBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (WalletSwitchView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        switchView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CardStateHolder viewModel = this.mViewModel;
        boolean checked = false;
        String string = null;
        // 0x7 covers every bit, so any pending change re-reads loading and updates it; only the
        // 0x6 mask (model or full pass) touches the checked state and text.
        final long n = mDirtyFlags & 0x7L;
        boolean loading;
        if (n != 0x0L) {
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                Boolean isDefault;
                if (viewModel != null) {
                    isDefault = viewModel.isDefault;
                    string = viewModel.cardNumber;
                } else {
                    isDefault = null;
                    string = null;
                }
                // safeUnbox turns a null isDefault into false, so a missing model or value leaves
                // the switch unchecked.
                checked = ViewDataBinding.safeUnbox(isDefault);
            } else {
                string = null;
                checked = false;
            }
            MutableLiveData<Boolean> loadingLive;
            if (viewModel != null) {
                loadingLive = viewModel.loading;
            } else {
                loadingLive = null;
            }
            this.updateLiveDataRegistration(0, loadingLive);
            // Example: loading changes to true and sets 0x1; n is 1, so setLoading(true) runs, but
            // 0x6 & 0x1 is 0, so the checked state and card text are left as they were.
            loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
        } else {
            loading = false;
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            switchView.setCheckedSilent(checked);
            switchView.setText(string);
        }
        if (n != 0x0L) {
            switchView.setLoading(loading);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks include.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        // Only slot 0, loading, is observed; isDefault and cardNumber are plain fields and reach
        // the switch only through setViewModel or invalidateAll().
        if (n != 0) {
            return false;
        }
        boolean changed = false;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setViewModel(final CardStateHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
