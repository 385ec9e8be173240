/*
 * Base for card profiles built from a digitized card reached through a CallbackAdapter. The
 * constructor rejects a card whose risk management data has no country code, throwing
 * MChipProfileException with ERROR_MISSING_CARD_COUNTRY_CODE. Otherwise it stores two wrapped
 * copies of that code and the adapter's digitized card bytes. Card and account type are set to
 * CREDIT without reading the card data; data, profileMode and accountMode are not set here.
 */
package app.profile2;

import app.binding.amount.PaymentUtils;

import app.masterpass.callback.CallbackAdapter;
import app.telemetry.PaymentCallbackHandler;
import app.util3.ByteArray;
import app.util3.AppSettings;
import app.wallet.config.WalletConfiguration;
import app.emv.DigitizedCardInfo;
import app.masterpass.callback.ProfileErrorCode;

import cardprofile.AccountMode;
import cardprofile.AccountType;
import cardprofile.CardType2;
import cardprofile.IccSession;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import sdk.SdkContext;

public abstract class AbstractMChipProfile {
    public final AccountType profileType;
    public final CardType2 cardType;
    /**
     * Taken from PaymentUtils' cached configuration when each instance is created.
     */
    public final AppSettings engineContext = PaymentUtils.getCachedConfig();
    public ByteArray data;
    public IccSession profileMode;
    public AccountMode accountMode;
    public final ByteArray countryCode;
    public final ByteArray countryCodeCopy;
    public final ByteArray countryCodeBytes;

    /**
     * Expects callbackAdapter.wrapped to be a PaymentCallbackHandler whose holder is a
     * DigitizedCardInfo and whose owner is an SdkContext. Any other types fail the casts with
     * ClassCastException.
     */
    public AbstractMChipProfile(CallbackAdapter callbackAdapter) throws MChipProfileException {
        PaymentCallbackHandler paymentCallbackHandler = (PaymentCallbackHandler) callbackAdapter.wrapped;
        if (((DigitizedCardInfo) paymentCallbackHandler.holder).getMppLiteModule().getCardRiskManagementData().getCrmCountryCode() == null) {
            ProfileErrorCode profileErrorCode = ProfileErrorCode.ERROR_MISSING_CARD_COUNTRY_CODE;
            MChipEngineException mChipProfileException = new MChipProfileException("ERROR_MISSING_CARD_COUNTRY_CODE");
            mChipProfileException.a = profileErrorCode;
            throw mChipProfileException;
        }
        // countryCode and countryCodeCopy each come from a separate ByteArray.wrap call on the
        // same country code value.
        this.countryCode = ByteArray.wrap(((DigitizedCardInfo) paymentCallbackHandler.holder).getMppLiteModule().getCardRiskManagementData().getCrmCountryCode());
        this.countryCodeCopy = ByteArray.wrap(((DigitizedCardInfo) paymentCallbackHandler.holder).getMppLiteModule().getCardRiskManagementData().getCrmCountryCode());
        callbackAdapter.getDigitizedCardBytes();
        byte[] digitizedCardBytes = callbackAdapter.getDigitizedCardBytes();
        // countryCodeBytes holds the adapter's digitized card bytes over their full length, not
        // the country code.
        this.countryCodeBytes = new ByteArray(digitizedCardBytes, digitizedCardBytes.length);
        ((WalletConfiguration) ((SdkContext) paymentCallbackHandler.owner).delegate).keyStore.getClass();
        this.cardType = CardType2.CREDIT;
        ((WalletConfiguration) ((SdkContext) paymentCallbackHandler.owner).delegate).keyStore.getClass();
        this.profileType = AccountType.CREDIT;
        ((WalletConfiguration) ((SdkContext) paymentCallbackHandler.owner).delegate).keyStore.getClass();
    }
}
