/*
 * Shows two amounts from a limit draft, its limit and its requested limit, plus a loading overlay
 * over the container driven by the draft's loading LiveData. Bit 1 is loading, 2 a new view model
 * and 4 a full refresh. executeBindings snapshots those bits, then applies mask 7 to the overlay
 * and mask 6 to the amounts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.limit4.LimitDraft;

import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class ViewBalanceBinding extends SelectionBinding {

    /**
     * Maps one view id to slot 3, the button; slots 0 to 2 are the tagged container and the two
     * texts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131296957, 3);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;

    public ViewBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, which the private constructor casts to the button, the container
        // and the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ViewBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[3]);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        primaryText = (TextView) bindings[1];
        primaryText.setTag(null);
        secondaryText = (TextView) bindings[2];
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void setViewModel(LimitDraft viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes both masks, so the amounts are re-read from the new draft and loading
            // is re-registered.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData viewModelLoading = (MutableLiveData) object;
                boolean changed = false;
                // field id 0 means the observed value as a whole changed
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BigDecimal secondaryAmount = null;
        Boolean viewModelLoadingValue = null;
        BigDecimal primaryAmount = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        LimitDraft viewModel = this.mViewModel;

        // Loading is re-registered on any bit, but the amounts are read only for bits 2 or 4; they
        // are not observed, so a change to them on the draft shows only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    secondaryAmount = viewModel.requestedLimit;
                    primaryAmount = viewModel.limit;
                }
            }

            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // A null draft registers null, dropping the observer on the previous draft's LiveData,
            // and leaves every value null.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, viewModelLoadingValue, null);
        }
        // Example: loading changes and flags are 1; 1 & 7 updates the overlay, while 1 & 6 is
        // zero, so both amount texts keep their last value.
        if ((dirtyFlags & 6) != 0) {
            AmountBindingAdapter.setAmountText(this.primaryText, primaryAmount, null, null);
            AmountBindingAdapter.setAmountText(this.secondaryText, secondaryAmount, null, null);
        }
    }
}
