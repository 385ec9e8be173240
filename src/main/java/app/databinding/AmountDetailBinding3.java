/*
 * Binds a ResetPeriodViewModel to a frame container and four text views, and tracks what changed
 * in a bit set. Setters and LiveData callbacks OR bits into mDirtyFlags under the lock and request
 * a rebind. executeBindings then takes and clears the bits and refreshes only the views whose mask
 * matches. The loading and time LiveData are observed in slots 0 and 1. availableBalance,
 * maskedCardNo and limit are read as plain fields, so they refresh only when a model is set or
 * everything is invalidated.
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
import io.codevo.wallet.common.view.button.WalletButton;
import app.limits.ui.ResetPeriodViewModel;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;

import java.math.BigDecimal;

/**
 * Dirty bits: 0x1 loading (slot 0), 0x2 reset date text (slot 1), 0x4 model, 0x8 full first pass
 * set by invalidateAll().
 */
public final class AmountDetailBinding3 extends SingleButtonBinding7 {
    /**
     * Maps one view id to index 5 of the bindings array, which the constructor hands to the
     * superclass as the button.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView feeView;
    public final TextView totalView;

    static {
        (VIEW_IDS = new SparseIntArray()).put(2131297015, 5);
    }
    
    public AmountDetailBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 6-entry array: the constructor reads indices 0 to 4 as the container
        // and text views, and index 5 comes from VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private AmountDetailBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (WalletButton) bindings[5]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.feeView = (TextView) bindings[3];
        this.feeView.setTag(null);
        this.totalView = (TextView) bindings[4];
        this.totalView.setTag(null);
        this.setRootTag(view);
        // Schedules the first full pass; until it runs, no view shows model data.
        this.invalidateAll();
    }
    
    /**
     * Handles slot 0, the loading LiveData, whatever its name says; only a change id of 0 sets bit
     * 0x1, and returning true tells the framework a rebind is needed.
     */
    public final boolean onChangeModelEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means bits set by a change that arrives
            // during this pass stay for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ResetPeriodViewModel model = this.mModel;
        BigDecimal minimum;
        String name;
        BigDecimal maximum;
        Boolean loading;
        String resetDateText;
        if ((0xFL & mDirtyFlags) != 0x0L) {
            // Mask 0xC is the model bit or the full-pass bit, so a loading or date change alone
            // leaves the three plain fields and their views untouched.
            if ((mDirtyFlags & 0xCL) != 0x0L && model != null) {
                minimum = model.availableBalance;
                name = model.maskedCardNo;
                maximum = model.limit;
            } else {
                minimum = null;
                name = null;
                maximum = null;
            }
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData<Boolean> loadingLive;
                if (model != null) {
                    loadingLive = model.loading;
                } else {
                    loadingLive = null;
                }
                // Moves the slot-0 observer onto the current model's loading LiveData, or drops it
                // when there is none, so a replaced model's changes no longer mark this binding
                // dirty.
                this.updateLiveDataRegistration(0, loadingLive);
                if (loadingLive != null) {
                    loading = loadingLive.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData<String> resetDateLive;
                if (model != null) {
                    resetDateLive = model.time;
                } else {
                    resetDateLive = null;
                }
                this.updateLiveDataRegistration(1, resetDateLive);
                if (resetDateLive != null) {
                    resetDateText = resetDateLive.getValue();
                } else {
                    resetDateText = null;
                }
            } else {
                resetDateText = null;
            }
        } else {
            resetDateText = null;
            minimum = null;
            name = null;
            loading = null;
            maximum = null;
        }
        // Example: a loading change sets 0x1; 0xD & 0x1 is non-zero so the overlay updates, while
        // 0xC & 0x1 and 0xE & 0x1 are zero, so the texts are left alone.
        if ((0xDL & mDirtyFlags) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            BindingAdapters.setLocalizedText(this.titleView, name);
            // valueView shows availableBalance and feeView shows limit; both calls pass null for
            // the last two arguments.
            AmountBindingAdapter.setAmount(this.valueView, minimum, null, null);
            AmountBindingAdapter.setAmount(this.feeView, maximum, null, null);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.totalView, resetDateText);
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
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        switch (n) {
            default:
                return false;
            // Slot 1 is the time LiveData; it sets 0x2, which only the 0xE mask reads, so only
            // totalView is rewritten.
            case 1:
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            case 0:
                return this.onChangeModelEnabled(n2);
        }
    }
    
    @Override
    public final void setModel(final ResetPeriodViewModel model) {
        // The field is stored before the bit is set, so the pass that the rebind starts reads the
        // new model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
