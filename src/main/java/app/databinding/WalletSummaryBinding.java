/*
 * Fills an account detail panel from an AccountDetailViewModel. Five text views take its balance,
 * code, number, state and name fields. Four label layouts are shown or hidden by its hasValueLive
 * LiveData, and its loading LiveData drives an overlay on the root FrameLayout. setModel raises
 * bit 2, LiveData changes arrive through onFieldChange by local id 0 or 1 and raise bits 0 or 1,
 * and invalidateAll raises bit 3. executeBindings snapshots and clears the flags, re-registers
 * observers on the model's current LiveData, and updates each group of views only when a bit in
 * its mask is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.limits.ui.AccountDetailViewModel;
import app.binding.view.LoadingOverlays;
import app.binding.text.TextViewBindings;

import java.math.BigDecimal;

public final class WalletSummaryBinding extends ActionButtonBinding4  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;
    public final WalletLabelLayout firstLabelLayout;
    public final WalletLabelLayout secondLabelLayout;
    public final WalletLabelLayout thirdLabelLayout;
    public final WalletLabelLayout fourthLabelLayout;

    static {
        // Places one view id in slot 10, the WalletButton handed to ActionButtonBinding4.
        sViewsWithIds.put(2131297007, 10);
    }

    // Bit 0: model.hasValueLive, bit 1: model.loadingState, bit 2: model, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public WalletSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 the root frame, 1 to 5 the text views, 6 to 9 the label layouts and 10
        // the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private WalletSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[10]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.firstLabelLayout = (WalletLabelLayout) bindings[6];
        this.firstLabelLayout.setTag(null);
        this.secondLabelLayout = (WalletLabelLayout) bindings[7];
        this.secondLabelLayout.setTag(null);
        this.thirdLabelLayout = (WalletLabelLayout) bindings[8];
        this.thirdLabelLayout.setTag(null);
        this.fourthLabelLayout = (WalletLabelLayout) bindings[9];
        this.fourthLabelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 is hasValueLive and
        // 1 is loading. Only a fieldId of 0, a value change, raises a bit and returns true, which
        // requests a rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData modelHasValueLive = (androidx.lifecycle.MutableLiveData) object;
                return onChangeModelHasValueLive(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData modelLoadingState = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Raises bit 0, which reaches only mask 0xd, so a hasValueLive change flips the label layouts
     * without rewriting the texts or the overlay.
     */
    public final boolean onChangeModelHasValueLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(AccountDetailViewModel Model) {
        // Bit 2 is in every mask, so a new model refreshes texts, registrations, visibility and
        // overlay on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailViewModel model = this.mModel;
        BigDecimal modelLimitAmount = null;
        String modelStartDate = null;
        String modelLabel = null;
        String modelStatus = null;
        String modelEndDate = null;
        Boolean loadingStateValue = null;
        int modelHasValueLiveViewVISIBLEViewGONE = 0;
        int modelHasValueLiveViewGONEViewVISIBLE = 0;

        // Masks: 0xc matches a model change or full rebind, 0xd adds hasValueLive, and 0xe adds
        // loading.
        if ((dirtyFlags & 0xfL) != 0) {
            // The five plain fields are read only on a model change or a full rebind; with a null
            // model they stay null, and the text views receive null.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                modelLimitAmount = model.currentBalance;
                modelStartDate = model.accountCode;
                modelLabel = model.accountNo;
                modelStatus = model.accountState;
                modelEndDate = model.accountName;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read model.hasValueLive
                androidx.lifecycle.MutableLiveData<Boolean> modelHasValueLive = model != null ? model.hasValueLive : null;
                // Passing null unregisters id 0, and a different LiveData replaces the earlier
                // observer at that id.
                updateLiveDataRegistration(0, modelHasValueLive);

                // read model.hasValueLive.value
                boolean modelHasValueLiveValue = ViewDataBinding.safeUnbox(modelHasValueLive != null ? modelHasValueLive.getValue() : null);
                // Worked case: a true value makes the first three label layouts VISIBLE and the
                // fourth GONE. false, or null turned into false by safeUnbox, gives the reverse.
                // Bits 0xa0 and 0x50 only mark the branch in the local copy.
                dirtyFlags |= modelHasValueLiveValue ? 0xa0L : 0x50L;

                modelHasValueLiveViewVISIBLEViewGONE = modelHasValueLiveValue ? View.VISIBLE : View.GONE;
                modelHasValueLiveViewGONEViewVISIBLE = modelHasValueLiveValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read model.loadingState
                androidx.lifecycle.MutableLiveData<Boolean> modelLoadingState = model != null ? model.loading : null;
                // The Boolean comes from the model's loading field and is registered under id 1,
                // the id that onFieldChange maps to bit 1.
                updateLiveDataRegistration(1, modelLoadingState);

                // read model.loadingState.value
                loadingStateValue = (modelLoadingState != null) ? modelLoadingState.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Boolean is null when no model, LiveData or value exists; the third argument is
            // null on every call.
            LoadingOverlays.updateLoadingOverlay(this.container, loadingStateValue, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, modelLabel);
            // The balance goes through AmountBindingAdapter with the currency and credit flag both
            // passed as null.
            AmountBindingAdapter.setAmount(this.subtitleView, modelLimitAmount, null, null);
            TextViewBindings.setTextIfChanged(this.amountView, modelStartDate);
            TextViewBindings.setTextIfChanged(this.dateView, modelEndDate);
            TextViewBindings.setTextIfChanged(this.statusView, modelStatus);
        }
        // Worked case: a hasValueLive update sets only 0x1, so masks 0xe and 0xc fail and only
        // this block changes views.
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstLabelLayout.setVisibility(modelHasValueLiveViewVISIBLEViewGONE);
            this.secondLabelLayout.setVisibility(modelHasValueLiveViewVISIBLEViewGONE);
            this.thirdLabelLayout.setVisibility(modelHasValueLiveViewVISIBLEViewGONE);
            this.fourthLabelLayout.setVisibility(modelHasValueLiveViewGONEViewVISIBLE);
        }
    }
}
