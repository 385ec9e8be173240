/*
 * Binds an installment/limit summary screen to a LimitSnapshot view model. The snapshot's plain
 * fields fill text views and decide which labelled sections are shown, and its loading LiveData
 * drives a loading overlay on the container. setViewModel, invalidateAll and loading changes set
 * dirty bits and request a rebind. executeBindings consumes the bits and refreshes either only the
 * overlay or the whole screen.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.limit4.LimitSnapshot;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class InstallmentBinding extends ButtonViewModelBinding {
    /**
     * Slot 13 of the fourteen mapBindings slots is the view with id installmentButton, handed to
     * the superclass as its WalletButton; slots 0 to 12 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final WalletLabelLayout actionLayout;
    public final WalletLabelLayout amountLayout;
    public final TextView amountText;
    public final WalletLabelLayout balanceLayout;
    public final FrameLayout container;
    public final WalletLabelLayout dateLayout;
    public final TextView detailText;
    public final TextView feeText;
    public final WalletLabelLayout limitLayout;
    public final TextView periodText;
    public final WalletLabelLayout stateLayout;
    public final TextView stateText;
    public final TextView titleText;
    /**
     * Bits: 0x1 the loading LiveData changed, 0x2 a new view model, 0x4 a full rebind; all access
     * synchronizes on this binding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installmentButton, 13);
    }

    public InstallmentBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, InstallmentBinding.sViewsWithIds));
    }

    private InstallmentBinding(final DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, (WalletButton)bindings[13]);
        // -1 is replaced with 0x4 by invalidateAll below.
        this.mDirtyFlags = -1L;
        (this.container = (FrameLayout)bindings[0]).setTag(null);
        (this.titleText = (TextView)bindings[1]).setTag(null);
        (this.balanceLayout = (WalletLabelLayout)bindings[10]).setTag(null);
        (this.limitLayout = (WalletLabelLayout)bindings[11]).setTag(null);
        (this.actionLayout = (WalletLabelLayout)bindings[12]).setTag(null);
        (this.detailText = (TextView)bindings[2]).setTag(null);
        (this.dateLayout = (WalletLabelLayout)bindings[3]).setTag(null);
        (this.periodText = (TextView)bindings[4]).setTag(null);
        (this.feeText = (TextView)bindings[5]).setTag(null);
        (this.stateLayout = (WalletLabelLayout)bindings[6]).setTag(null);
        (this.stateText = (TextView)bindings[7]).setTag(null);
        (this.amountLayout = (WalletLabelLayout)bindings[8]).setTag(null);
        (this.amountText = (TextView)bindings[9]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LimitSnapshot viewModel = this.viewModel;
        String period;
        BigDecimal detailAmount;
        String fee;
        BigDecimal titleAmount;
        String state;
        int stateVisibility;
        int dateVisibility;
        int actionVisibility;
        int balanceVisibility;
        Boolean loading;
        int amountVisibility;
        BigDecimal amount;
        // 0x7 matches any bit, so loading is re-read and re-registered on every pass that has
        // pending work. The snapshot fields are read only under 0x6.
        if ((mDirtyFlags & 0x7L) != 0L) {
            final long viewModelDirty = mDirtyFlags & 0x6L;
            if (viewModelDirty != 0L) {
                boolean dateVisible;
                boolean actionVisible;
                Boolean balanceVisible;
                // The snapshot's fields are plain values, not LiveData. A change inside the same
                // snapshot object shows only after setViewModel or invalidateAll runs.
                if (viewModel != null) {
                    dateVisible = viewModel.limitIncreaseConsentTaken;
                    period = viewModel.education;
                    actionVisible = viewModel.hasSuppCard;
                    detailAmount = viewModel.requestedLimit;
                    fee = viewModel.fieldOfWork;
                    titleAmount = viewModel.currentLimit;
                    balanceVisible = viewModel.personalInfo;
                    amount = viewModel.income;
                    state = viewModel.occupation;
                } else {
                    // With no view model every text is cleared and every optional layout is
                    // hidden, since the flags are false and the amount and state are null.
                    amount = null;
                    state = null;
                    fee = null;
                    titleAmount = null;
                    dateVisible = false;
                    period = null;
                    balanceVisible = null;
                    detailAmount = null;
                    actionVisible = false;
                }
                if (viewModelDirty != 0L) {
                    mDirtyFlags |= (dateVisible ? 4096L : 2048L);
                }
                if ((mDirtyFlags & 0x6L) != 0L) {
                    mDirtyFlags |= (actionVisible ? 16L : 8L);
                }
                // stateVisibility starts at 8, the value of View.GONE, and becomes 0 (VISIBLE)
                // only when occupation is non-null.
                stateVisibility = 8;
                dateVisibility = dateVisible ? View.VISIBLE : View.GONE;
                actionVisibility = actionVisible ? View.VISIBLE : View.GONE;
                // personalInfo is a Boolean; safeUnbox makes null count as false, hiding both
                // balanceLayout and limitLayout.
                final boolean showBalance = ViewDataBinding.safeUnbox(balanceVisible);
                // amountLayout and stateLayout are shown by presence. For example, income = 1500
                // shows amountLayout, while income = null hides it and clears amountText.
                final boolean hasAmount = amount != null;
                final boolean hasState = state != null;
                if ((mDirtyFlags & 0x6L) != 0L) {
                    mDirtyFlags |= (showBalance ? 64L : 32L);
                }
                if ((mDirtyFlags & 0x6L) != 0L) {
                    mDirtyFlags |= (hasAmount ? 1024L : 512L);
                }
                if ((mDirtyFlags & 0x6L) != 0L) {
                    mDirtyFlags |= (hasState ? 256L : 128L);
                }
                if (showBalance) {
                    balanceVisibility = View.VISIBLE;
                } else {
                    balanceVisibility = View.GONE;
                }
                if (hasAmount) {
                    amountVisibility = View.VISIBLE;
                } else {
                    amountVisibility = View.GONE;
                }
                if (hasState) {
                    stateVisibility = 0;
                }
            } else {
                // Defaults for a pass with only bit 0x1 set; the 0x6 block below that would apply
                // them does not run then.
                amount = null;
                state = null;
                fee = null;
                titleAmount = null;
                dateVisibility = 0;
                period = null;
                balanceVisibility = 0;
                detailAmount = null;
                stateVisibility = 0;
                actionVisibility = 0;
                amountVisibility = 0;
            }
            MutableLiveData<Boolean> loadingData;
            if (viewModel != null) {
                loadingData = viewModel.loading;
            } else {
                loadingData = null;
            }
            // Registering slot 0 on each pass moves the observation to the current view model's
            // loading LiveData, or drops it when there is none.
            this.updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                loading = loadingData.getValue();
            } else {
                loading = null;
            }
        } else {
            amountVisibility = 0;
            loading = null;
            amount = null;
            state = null;
            fee = null;
            titleAmount = null;
            dateVisibility = 0;
            period = null;
            balanceVisibility = 0;
            detailAmount = null;
            stateVisibility = 0;
            actionVisibility = 0;
        }
        if ((mDirtyFlags & 0x7L) != 0L) {
            // The overlay updates on every pass, whether the cause was loading, a new view model
            // or a full rebind.
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((mDirtyFlags & 0x6L) != 0L) {
            // titleText shows currentLimit, detailText requestedLimit and amountText income, each
            // through AmountBindingAdapter with the other arguments null.
            AmountBindingAdapter.bindAmount(this.titleText, titleAmount, null, null);
            this.balanceLayout.setVisibility(balanceVisibility);
            // balanceLayout and limitLayout always share one visibility.
            this.limitLayout.setVisibility(balanceVisibility);
            this.actionLayout.setVisibility(actionVisibility);
            AmountBindingAdapter.bindAmount(this.detailText, detailAmount, null, null);
            this.dateLayout.setVisibility(dateVisibility);
            TextViewBindings.setTextIfChanged(this.periodText, period);
            TextViewBindings.setTextIfChanged(this.feeText, fee);
            this.stateLayout.setVisibility(stateVisibility);
            TextViewBindings.setTextIfChanged(this.stateText, state);
            this.amountLayout.setVisibility(amountVisibility);
            AmountBindingAdapter.bindAmount(this.amountText, amount, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both 0x7 and 0x6, so a full rebind re-reads loading and every
            // snapshot field.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = true;
        switch (localFieldId) {
            default: {
                b = false;
                break;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    break;
                }
                b = false;
                break;
            }
        }
        return b;
    }

    @Override
    public final void setViewModel(final LimitSnapshot viewModel) {
        // Bit 0x2 re-runs both blocks: the snapshot fields and, through 0x7, the loading
        // registration, which moves to the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
