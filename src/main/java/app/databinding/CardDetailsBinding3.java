/*
 * Binds a MainActivationViewModel's five LiveData values to a card details layout and to an
 * included card image binding. Each LiveData is registered under a local id from 0 to 4, and a
 * change sets one bit from 0x1 to 0x10; setItem sets 0x20 and invalidateAll sets 0x40, and every
 * gate mask contains both. executeBindings takes and clears the flags and derives texts, amounts
 * and visibilities from the active card model and two loading flags and an error flag. It writes
 * the matching views, then hands the selected CardProfile to the included binding and runs that
 * binding's pending work in the same pass. Invalidation, pending-work checks and the lifecycle
 * owner are all forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.viewmodels.MainActivationViewModel;
import cardinfo.CardProfile;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;

import java.math.BigDecimal;
import java.util.Date;

public final class CardDetailsBinding3 extends ActionFormBinding {

    /**
     * Sized to the 19 slots of the bindings array; only slot 1 declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The layout in slot 1 holds one include. It is mapped into slot 16 and bound by
        // ProductItemBinding.
        INCLUDES.setIncludes(1, new String[]{"view_cards_operations_cardimage"}, new int[]{16}, new int[]{2131493506});

        // Puts the views with these two ids into slots 17 and 18, the two WalletButtons the
        // constructor passes to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296753, 17);
        VIEWS_WITH_IDS.put(2131296757, 18);
    }

    /**
     * Bits 0x1 to 0x10 are one per LiveData registration, 0x20 marks a new item and 0x40 a full
     * refresh. The bits from 0x80 upward exist only in executeBindings' local copy. Access is
     * synchronized on this.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout container;

    /**
     * Included binding from slot 16. It receives the selected card and is driven from this
     * binding's executeBindings.
     */
    public final ProductItemBinding cardImageBinding;
    public final WalletLabelLayout limitLayout;
    public final WalletLabelLayout statementLayout;
    public final WalletLabelLayout balanceLayout;
    public final WalletLabelLayout dueLayout;
    public final WalletLabelLayout minimumPaymentLayout;

    /**
     * mapBindings fills 19 slots, resolving the include through INCLUDES and the two id-mapped
     * buttons through VIEWS_WITH_IDS.
     */
    public CardDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slots 2, 4, 6, 8, 10, 11, 12, 14, 15, 17 and 18 go to the superclass, along with one null
     * argument. The LinearLayout in slot 1 only has its tag cleared. setContainedBinding links the
     * included binding to this one so its rebind requests go through this binding.
     */
    private CardDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (WalletLabelLayout) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[6],
                null,
                (WalletButton) bindings[17],
                (WalletButton) bindings[18],
                (TextView) bindings[2],
                (WalletButton) bindings[15]);
        this.expenseLabelLayout.setTag(null);
        this.installmentsText.setTag(null);
        this.loanText.setTag(null);
        this.minimumPaymentAmountText.setTag(null);
        this.minimumPaymentDateText.setTag(null);
        this.minimumPaymentStatusText.setTag(null);
        this.totalDebtText.setTag(null);
        this.pointsText.setTag(null);
        this.promotionButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.cardImageBinding = (ProductItemBinding) bindings[16];
        setContainedBinding(this.cardImageBinding);
        this.limitLayout = (WalletLabelLayout) bindings[13];
        this.limitLayout.setTag(null);
        this.statementLayout = (WalletLabelLayout) bindings[3];
        this.statementLayout.setTag(null);
        this.balanceLayout = (WalletLabelLayout) bindings[5];
        this.balanceLayout.setTag(null);
        this.dueLayout = (WalletLabelLayout) bindings[7];
        this.dueLayout.setTag(null);
        this.minimumPaymentLayout = (WalletLabelLayout) bindings[9];
        this.minimumPaymentLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Also reports pending work when only the included binding is dirty, so a caller waiting on
     * this binding covers the card image too.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cardImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 64 is 0x40, which matches every gate mask. The included binding is invalidated as well, so
     * both are fully rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.cardImageBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps each local id to its bit. Id 4 is item.loading and is handled inline with 0x10, which
     * gates the loading overlay. Any other id, or any fieldId other than 0, marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedChanged(fieldId);
            case 1:
                return onOperationChanged(fieldId);
            case 2:
                return onCardChanged(fieldId);
            case 3:
                return onDetailsVisibleChanged(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Handles local id 0, item.errorLiveData. Bit 0x1 gates limitLayout's visibility.
     */
    public final boolean onSelectedChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, item.cardListLiveData. Bit 0x2 gates the CardProfile handed to
     * cardImageBinding.
     */
    public final boolean onOperationChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, item.activeCardLiveData. Bit 0x4 gates every card text, amount and the
     * promotionButton's visibility.
     */
    public final boolean onCardChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3, item.loadingLiveData. Bit 0x8 gates the visibility of the five label
     * layouts.
     */
    public final boolean onDetailsVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Derived bits such as 0x20000 are OR-ed into the local copy only and steer later steps of
     * this same pass. For example, after setItem every block runs, because 0x20 is in each mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change reported during this pass
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainActivationViewModel item = this.item;
        boolean isDebitCard;
        boolean hasNoStatementDate;
        int statementVisibility;
        int amountVisibility;
        CardProfile selectedCard;
        String institutionName;
        String accountName;
        BigDecimal availableCardLimit;
        int limitVisibility;
        String statementDate;
        String currency;
        BigDecimal currentBalance;
        BigDecimal availableBalance;
        PaymentBaseCardDTO creditCard;
        String accountNo;
        Boolean progress;
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData<Boolean> errorLiveData = null;
                if (item != null) {
                    errorLiveData = item.errorLiveData;
                }
                updateLiveDataRegistration(0, errorLiveData);
                // safeUnbox turns a null Boolean into false, so a missing error value hides
                // limitLayout; only true shows it.
                boolean error = ViewDataBinding.safeUnbox(errorLiveData != null ? errorLiveData.getValue() : null);
                dirtyFlags |= error ? 0x10000L : 0x8000L;
                limitVisibility = error ? View.VISIBLE : View.GONE;
            } else {
                limitVisibility = 0;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData<CardProfile> selectedCardLiveData = null;
                if (item != null) {
                    selectedCardLiveData = item.cardListLiveData;
                }
                updateLiveDataRegistration(1, selectedCardLiveData);
                selectedCard = selectedCardLiveData != null ? selectedCardLiveData.getValue() : null;
            } else {
                selectedCard = null;
            }

            PaymentCreditCardDTO creditCardModel;
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData<EtisanActiveCardResponseModel> activeCardLiveData = null;
                if (item != null) {
                    activeCardLiveData = item.activeCardLiveData;
                }
                updateLiveDataRegistration(2, activeCardLiveData);
                EtisanActiveCardResponseModel activeCard = activeCardLiveData != null ? activeCardLiveData.getValue() : null;
                PaymentDebitCardDTO debitCardModel;
                // A null active card leaves both card models null. Every text and amount derived
                // from them then becomes null.
                if (activeCard != null) {
                    debitCardModel = activeCard.getPaymentDebitCardModel();
                    institutionName = activeCard.getInstitutionName();
                    creditCardModel = activeCard.getPaymentCreditCardModel();
                } else {
                    creditCardModel = null;
                    debitCardModel = null;
                    institutionName = null;
                }
                String debitCardType;
                if (debitCardModel != null) {
                    debitCardType = debitCardModel.getCardType();
                    currency = debitCardModel.getCurrency();
                    accountName = debitCardModel.getAccountName();
                    availableBalance = debitCardModel.getAvailableBalance();
                    accountNo = debitCardModel.getAccountNo();
                    currentBalance = debitCardModel.getCurrentBalance();
                } else {
                    debitCardType = null;
                    currency = null;
                    currentBalance = null;
                    accountName = null;
                    availableBalance = null;
                    accountNo = null;
                }
                Date statementIssueDate;
                if (creditCardModel != null) {
                    statementIssueDate = creditCardModel.getStatementIssueDate();
                    availableCardLimit = creditCardModel.getAvailableCardLimit();
                } else {
                    statementIssueDate = null;
                    availableCardLimit = null;
                }
                // Only a debit card type of exactly "VD" counts as debit; a null type gives false.
                isDebitCard = "VD".equals(debitCardType);
                statementDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(statementIssueDate);
                // 0x20000, set when the card is not debit, is what allows the credit card type
                // check after this block.
                dirtyFlags |= isDebitCard ? 0x40000L : 0x20000L;
                // a statement date in the year 1900 is shown as "-"
                hasNoStatementDate = statementDate != null && statementDate.contains(String.valueOf(1900));
                dirtyFlags |= hasNoStatementDate ? 0x4000L : 0x2000L;
            } else {
                creditCardModel = null;
                statementDate = null;
                isDebitCard = false;
                hasNoStatementDate = false;
                currency = null;
                currentBalance = null;
                institutionName = null;
                accountName = null;
                availableBalance = null;
                accountNo = null;
                availableCardLimit = null;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData<Boolean> loadingLiveData = null;
                if (item != null) {
                    loadingLiveData = item.loadingLiveData;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                // A null loading value counts as false. For example, loading true makes the four
                // statement layouts VISIBLE and expenseLabelLayout GONE, and false reverses both,
                // so the two groups never show together.
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                dirtyFlags |= loading ? 0x1000L : 0x800L;
                boolean notLoading = !loading;
                statementVisibility = loading ? View.VISIBLE : View.GONE;
                dirtyFlags |= notLoading ? 0x400L : 0x200L;
                amountVisibility = notLoading ? View.VISIBLE : View.GONE;
            } else {
                statementVisibility = 0;
                amountVisibility = 0;
            }

            // item.loading is a separate LiveData from loadingLiveData and drives only the
            // overlay. Its value may be null and is passed on unchanged.
            if ((dirtyFlags & 0x70L) != 0L) {
                MutableLiveData<Boolean> progressLiveData = null;
                if (item != null) {
                    progressLiveData = item.loading;
                }
                updateLiveDataRegistration(4, progressLiveData);
                progress = progressLiveData != null ? progressLiveData.getValue() : null;
            } else {
                progress = null;
            }
            // Carries the credit model out of this block for the card type check below; outside a
            // card pass it stays null.
            creditCard = creditCardModel;
        } else {
            progress = null;
            institutionName = null;
            accountName = null;
            currency = null;
            availableCardLimit = null;
            accountNo = null;
            creditCard = null;
            isDebitCard = false;
            statementVisibility = 0;
            amountVisibility = 0;
            hasNoStatementDate = false;
            currentBalance = null;
            availableBalance = null;
            statementDate = null;
            limitVisibility = 0;
            selectedCard = null;
        }

        boolean creditCardTypeMatches;
        // Entered only in a pass that re-read the active card and found a non-"VD" debit type; the
        // credit type must then be exactly "V".
        if ((dirtyFlags & 0x20000L) != 0L) {
            String creditCardType = creditCard != null ? creditCard.getCardType() : null;
            creditCardTypeMatches = "V".equals(creditCardType);
        } else {
            creditCardTypeMatches = false;
        }

        // If the formatted date contains "1900", the text is "-"; otherwise it is the formatted
        // date, and a null date stays null. The value is used only when bit 0x4 is dirty.
        String statementDateText = (dirtyFlags & 0x64L) != 0L
                ? (hasNoStatementDate ? String.valueOf('-') : statementDate)
                : null;
        int detailsButtonVisibility;
        // The button is shown for a "VD" debit card or a "V" credit card. For example, a debit
        // type of "VD" forces true, while any other debit type with a credit type of "V" also
        // yields VISIBLE; anything else gives GONE.
        if ((dirtyFlags & 0x64L) != 0L) {
            if (isDebitCard) {
                creditCardTypeMatches = true;
            }
            dirtyFlags |= creditCardTypeMatches ? 0x100L : 0x80L;
            detailsButtonVisibility = creditCardTypeMatches ? View.VISIBLE : View.GONE;
        } else {
            detailsButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            this.expenseLabelLayout.setVisibility(amountVisibility);
            this.statementLayout.setVisibility(statementVisibility);
            this.balanceLayout.setVisibility(statementVisibility);
            this.dueLayout.setVisibility(statementVisibility);
            this.minimumPaymentLayout.setVisibility(statementVisibility);
        }
        // Views receive values as follows: installmentsText and minimumPaymentDateText get the
        // available and current balances in the card currency. loanText gets the statement date,
        // the three text views get the account name, account number and institution name, and
        // promotionButton gets the visibility derived above.
        if ((dirtyFlags & 0x64L) != 0L) {
            AmountBindingAdapter.setAmount(this.installmentsText, availableBalance, currency, null);
            TextViewBindings.setTextIfChanged(this.loanText, statementDateText);
            // The available limit uses CardUtils.getCurrencySymbol(0), not the card currency used by
            // the two balance amounts.
            AmountBindingAdapter.setAmount(this.minimumPaymentAmountText, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            AmountBindingAdapter.setAmount(this.minimumPaymentDateText, currentBalance, currency, null);
            TextViewBindings.setTextIfChanged(this.minimumPaymentStatusText, accountName);
            TextViewBindings.setTextIfChanged(this.totalDebtText, accountNo);
            TextViewBindings.setTextIfChanged(this.pointsText, institutionName);
            this.promotionButton.setVisibility(detailsButtonVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Shares bit 0x10 only with setItem and invalidateAll, so the overlay updates
            // independently of the card data.
            LoadingOverlays.updateLoadingOverlay(this.container, progress, null);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Runs before executeBindingsOn below, so the included binding binds the new card in
            // this same pass.
            this.cardImageBinding.setItem(selectedCard);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Bit 0x1 alone gates limitLayout, so an error change rewrites nothing else.
            this.limitLayout.setVisibility(limitVisibility);
        }
        // Executes the included binding's pending work now instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(this.cardImageBinding);
    }

    /**
     * Forwards the owner so the included binding observes its LiveData with the same lifecycle as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The item is stored before the flag is set, so the scheduled pass reads the new item. Bit
     * 0x20 matches every gate mask, notifyPropertyChanged tells observers of this binding's
     * property, and requestRebind schedules executeBindings.
     */
    @Override
    public final void setItem(MainActivationViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
