package app.wallet.payment;

import androidx.lifecycle.MutableLiveData;

import app.checkout.model.DebtInfo;
import app.checkout.model.InstallmentInfo;
import app.checkout.model.PaymentOptions;
import app.viewmodel3.BaseViewModel2;
import cardinfo.CardInfo;

/**
 * Authorization settings of a credit card (AuthorizationSettingsFragment, LimitSettingsBinding2):
 * the e-commerce and mail-order switches, the contactless, digital-slip and foreign-statement rows,
 * filled from the card's PaymentOptions. debtInfo and installmentInfo carry the replies that open
 * the foreign-statement and contactless screens.
 */
public final class CheckoutViewModel extends BaseViewModel2 {

    /** The authorization a switch stands for (CheckoutToggleCallback flips it back on failure). */
    public enum CheckoutType {
        ECOMMERCE,
        MAILORDER
    }

    public final Integer cardIndex;
    public final String cardType;
    public final MutableLiveData<Boolean> ecommerceEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mailOrderEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contactlessEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> foreignStmtInstructed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> firstRowVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondRowVisible = new MutableLiveData<>();
    public final MutableLiveData<String> secondRowText = new MutableLiveData<>();
    public final MutableLiveData<DebtInfo> debtInfo = new MutableLiveData<>();
    public final MutableLiveData<InstallmentInfo> installmentInfo = new MutableLiveData<>();

    /** The digital-slip row shows only when the user is whitelisted for it (slipEnabled) and the card offers it. */
    public CheckoutViewModel(CardInfo card, PaymentOptions options, boolean slipEnabled) {
        this.cardIndex = card.getCardIndex();
        this.cardType = card.getCardType();
        ecommerceEnabled.setValue(options.getEcommerceAuthorization());
        mailOrderEnabled.setValue(options.getMailOrderAuthorization());
        contactlessEnabled.setValue(options.getContactlessFeatureEnabled());
        foreignStmtInstructed.setValue(options.getIsForeignStmtInstructed());
        firstRowVisible.setValue(options.getShowContactlessFeature());
        secondRowVisible.setValue(slipEnabled && Boolean.TRUE.equals(options.getShowDigitalSlipSetting()));
        secondRowText.setValue(options.getDigitalSlipStatusDesc());
    }
}
