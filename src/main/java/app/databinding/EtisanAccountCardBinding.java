/*
 * Shows a selected account and its card inside a FrameLayout with a loading overlay, driven by an
 * ActivationViewModel. Three of the view model's LiveData fields are observed: loading, the
 * account detail and a string flag, each in its own local slot with its own dirty bit.
 * setViewModel and invalidateAll add two more bits. executeBindings snapshots the mask and
 * recomputes each group of views only when a bit in that group's mask is set. For the card text,
 * debit and credit flags read the account detail, flag "A" reads the separate account-card
 * response, and any other flag shows a dash.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.PaymentUtils;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.viewmodels.ActivationViewModel;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;

public final class EtisanAccountCardBinding extends ActionSummaryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit mask of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;

    public final FrameLayout cardContainer;
    public final WalletLabelLayout cardTypeLayout;
    public final WalletLabelLayout accountLayout;

    static {
        // Maps one view id to slot 9. The constructor casts that view to WalletButton for the
        // superclass.
        sViewsWithIds.put(2131296754, 9);
    }

    public EtisanAccountCardBinding(
            final DataBindingComponent bindingComponent,
            final View view) {
        // The 10 slots hold tagged views in 0 to 8 and the id-mapped button in 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private EtisanAccountCardBinding(
            final DataBindingComponent bindingComponent,
            final View view, Object[] bindings) {
        // The base class keeps the tagged views in slots 1, 3, 4, 6, 7 and 8 plus the button from
        // slot 9. Slots 0, 2 and 5 become this class's own layouts below.
        super(bindingComponent, view, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (WalletButton) bindings[9], (WalletLabelLayout) bindings[4], (TextView) bindings[1]);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.detailsLayout.setTag(null);
        this.noteText.setTag(null);
        this.cardContainer = (FrameLayout) bindings[0];
        this.cardContainer.setTag(null);
        this.cardTypeLayout = (WalletLabelLayout) bindings[2];
        this.cardTypeLayout.setTag(null);
        this.accountLayout = (WalletLabelLayout) bindings[5];
        this.accountLayout.setTag(null);
        setRootTag(view);
        // Makes the first pass compute every view and attach all three LiveData observers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every group mask used by executeBindings. The other bits are 0x1
            // loading, 0x2 account detail, 0x4 flag and 0x8 setViewModel.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // loading, 1 is detailLiveData and 2 is messageLiveData.
        switch(localFieldId) {
            case 0:
                return onChangeProgress(fieldId);
            case 1:
                return onChangeSelectedEtisanAccount(fieldId);
            case 2:
                return onChangeAccountPrivilegedCardFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedEtisanAccount(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 is in masks 0x1a and 0x1e. It refreshes the account name, number and
                    // branch, and also the card texts, which read the same detail.
                    dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onChangeProgress(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is in mask 0x19 only among the view groups, so a loading change just
                    // redraws the overlay.
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeAccountPrivilegedCardFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 is in masks 0x1c and 0x1e. A flag change therefore redraws the card
                    // texts and the account layout's visibility.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final ActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every group mask, so a new view model refreshes all views and moves
            // the observers onto its LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ActivationViewModel viewModel = this.viewModel;
        String details;
        String cardTypeName;
        int cardTypeVisibility;
        int noCardVisibility;
        Boolean progressGet;
        String accountNo;
        String accountBranch;
        String accountName;
        int accountLayoutVisibility;

        // Every later guard (0x1a, 0x1e, 0x19, 0x1c) is a subset of 0x1f. With no bit set, the
        // defaults below are computed and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            int gone = 8;
            // Details and card type use mask 0x1e. They are recomputed when the view model is set,
            // on a full invalidate, or when the flag (0x4) or selected account (0x2) LiveData changes.
            long viewModelDirtyFlags = dirtyFlags & 0x1eL;
            if (viewModelDirtyFlags != 0) {
                Boolean showCardType;
                if (viewModel != null) {
                    // accountCardLiveData and qrDestinationLiveData are read here but never
                    // registered. Their changes alone cause no rebind, and their values are picked
                    // up on the next pass triggered by another bit.
                    LiveData<String> accountPrivilegedCardFlag = viewModel.messageLiveData;
                    // Debit and credit flags take the formatted card number from the account
                    // detail, or null if there is no detail. Flag "A" with an existing card
                    // formats the account-card number. Every other case shows "-".
                    if (!PaymentUtils.isDebitCardType(accountPrivilegedCardFlag.getValue())
                            && !PaymentUtils.isCreditCardType(accountPrivilegedCardFlag.getValue())) {
                        if ("A".equals(accountPrivilegedCardFlag.getValue())) {
                            LiveData<EtisanAccountCardResponseModel> accountCardDetailLive = viewModel.accountCardLiveData;
                            if (accountCardDetailLive.getValue() != null && Boolean.TRUE.equals(accountCardDetailLive.getValue().getCardExist())) {
                                details = CardUtils.formatCardNumber(accountCardDetailLive.getValue().getCardNo());
                            } else {
                                details = "-";
                            }
                        } else {
                            details = "-";
                        }
                    } else {
                        details = viewModel.detailLiveData.getValue() != null ? CardUtils.formatCardNumber(viewModel.detailLiveData.getValue().getCardNumber()) : null;
                    }
                    // The card type is hidden only for flag "A" when no card exists.
                    showCardType = "A".equals(viewModel.messageLiveData.getValue())
                            && (viewModel.accountCardLiveData.getValue() == null || !Boolean.TRUE.equals(viewModel.accountCardLiveData.getValue().getCardExist()))
                            ? Boolean.FALSE : Boolean.TRUE;
                    LiveData<String> cardFlag = viewModel.messageLiveData;
                    // Example: flag "A" with no account-card response gives details "-",
                    // showCardType FALSE and cardTypeName "TLCard". The card type layout is then
                    // gone and detailsLayout is visible.
                    if (PaymentUtils.isDebitCardType(cardFlag.getValue())) {
                        cardTypeName = viewModel.detailLiveData.getValue() != null ? viewModel.detailLiveData.getValue().getCardTypeName() : null;
                    } else if (PaymentUtils.isCreditCardType(cardFlag.getValue())) {
                        cardTypeName = viewModel.qrDestinationLiveData.getValue().getClubName();
                    } else if ("A".equals(cardFlag.getValue())) {
                        LiveData<EtisanAccountCardResponseModel> cardDetail = viewModel.accountCardLiveData;
                        if (cardDetail.getValue() != null && Boolean.TRUE.equals(cardDetail.getValue().getCardExist())) {
                            cardTypeName = cardDetail.getValue().getCardTypeName();
                        } else {
                            cardTypeName = "TLCard";
                        }
                    } else {
                        cardTypeName = "TLCard";
                    }
                } else {
                    details = null;
                    showCardType = null;
                    cardTypeName = null;
                }
                // safeUnbox turns a null Boolean into false. Without a view model, the card type
                // layout is hidden and detailsLayout is shown.
                boolean cardTypeShown = ViewDataBinding.safeUnbox(showCardType);
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= cardTypeShown ? 0x400L : 0x200L;
                }
                boolean cardTypeHidden = !cardTypeShown;
                cardTypeVisibility = cardTypeShown ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= cardTypeHidden ? 0x40L : 0x20L;
                }
                // detailsLayout is the inverse of the card type layout: after this branch exactly
                // one of the two is visible.
                if (!cardTypeHidden) {
                    noCardVisibility = View.GONE;
                } else {
                    noCardVisibility = View.VISIBLE;
                }
            } else {
                details = null;
                cardTypeVisibility = 0;
                cardTypeName = null;
                noCardVisibility = 0;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> progress;
                if (viewModel != null) {
                    progress = viewModel.loading;
                } else {
                    progress = null;
                }
                // Observers are attached here rather than in setViewModel, so nothing is observed
                // until a pass runs. Passing null when there is no view model drops the old
                // registration.
                updateLiveDataRegistration(0, progress);
                if (progress != null) {
                    progressGet = progress.getValue();
                } else {
                    progressGet = null;
                }
            } else {
                progressGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<EtisanDetailResponseModel> selectedEtisanAccount;
                if (viewModel != null) {
                    selectedEtisanAccount = viewModel.detailLiveData;
                } else {
                    selectedEtisanAccount = null;
                }
                updateLiveDataRegistration(1, selectedEtisanAccount);
                EtisanDetailResponseModel selectedEtisanAccount1;
                if (selectedEtisanAccount != null) {
                    selectedEtisanAccount1 = selectedEtisanAccount.getValue();
                } else {
                    selectedEtisanAccount1 = null;
                }
                // A null detail value leaves all three account texts null, which clears those
                // views on this pass.
                if (selectedEtisanAccount1 != null) {
                    accountNo = selectedEtisanAccount1.getAccountNo();
                    accountBranch = selectedEtisanAccount1.getAccountBranch();
                    accountName = selectedEtisanAccount1.getAccountName();
                } else {
                    accountName = null;
                    accountNo = null;
                    accountBranch = null;
                }
            } else {
                accountName = null;
                accountNo = null;
                accountBranch = null;
            }
            long flagDirtyFlags = dirtyFlags & 0x1cL;
            if (flagDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData<String> accountPrivilegedCardFlag;
                if (viewModel != null) {
                    accountPrivilegedCardFlag = viewModel.messageLiveData;
                } else {
                    accountPrivilegedCardFlag = null;
                }
                updateLiveDataRegistration(2, accountPrivilegedCardFlag);
                // Only flag "A" shows the account layout. Any other value, null included, hides it
                // with 8 (View.GONE).
                boolean isAccountFlag = "A".equals(accountPrivilegedCardFlag != null ? accountPrivilegedCardFlag.getValue() : null);
                if (flagDirtyFlags != 0) {
                    dirtyFlags |= isAccountFlag ? 0x100L : 0x80L;
                }
                accountLayoutVisibility = isAccountFlag ? 0 : gone;
            } else {
                accountLayoutVisibility = 0;
            }
        } else {
            accountLayoutVisibility = 0;
            details = null;
            cardTypeVisibility = 0;
            accountName = null;
            cardTypeName = null;
            noCardVisibility = 0;
            progressGet = null;
            accountNo = null;
            accountBranch = null;
        }
        // The subtitle gets the branch, the amount view the name and the title the number, on
        // detail, view-model or full changes.
        if ((dirtyFlags & 0x1aL) != 0) {

                TextViewBindings.setTextIfChanged(this.subtitleText, accountBranch);

                TextViewBindings.setTextIfChanged(this.amountText, accountName);

                TextViewBindings.setTextIfChanged(this.titleText, accountNo);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                TextViewBindings.setTextIfChanged(this.dateText, details);

                this.detailsLayout.setVisibility(noCardVisibility);

                TextViewBindings.setTextIfChanged(this.noteText, cardTypeName);

                this.cardTypeLayout.setVisibility(cardTypeVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The overlay receives null when there is no view model or loading LiveData, and
                // LoadingOverlays decides how that is shown.
                LoadingOverlays.updateLoadingOverlay(this.cardContainer, progressGet, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.accountLayout.setVisibility(accountLayoutVisibility);
        }
    }
}
