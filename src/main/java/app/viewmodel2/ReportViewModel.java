/*
 * Fills a card's display fields once, in the constructor, from a CardDetailInfoModel, decrypting
 * the card number, CVV and expiry date with AppUtils.decryptAes under one key string. reportResult
 * is filled later by ReportObserver with the parsed CardDetails.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.card.RoofLimitInfo;
import app.livedata.MultiObserverLiveData;
import app.models.card.CardDetails;
import app.state.AppUtils;
import app.viewmodel3.SmsViewModel;
import creditcard.CardDetailInfoModel;

public final class ReportViewModel extends SmsViewModel {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();
    public final MutableLiveData<RoofLimitInfo> discount = new MutableLiveData<>();
    public final MutableLiveData<String> reference = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> bankName = new MutableLiveData<>();
    public final MutableLiveData<String> iban = new MutableLiveData<>();
    public final MultiObserverLiveData<CardDetails> reportResult = new MultiObserverLiveData<>();

    public ReportViewModel(CardDetailInfoModel initialItem) {
        String secret = "YOUR_AES_KEY_16B";
        String name = initialItem.getCardNo();
        String nameClear = AppUtils.decryptAes(name, secret);
        // Unlike in DetailViewModel, the decrypted card number is shown without CardUtils
        // formatting.
        this.name.setValue(nameClear);
        this.balance.setValue(initialItem.getAvailableLimit());
        this.reference.setValue(initialItem.getCvv());
        this.reference.setValue(AppUtils.decryptAes(initialItem.getCvv(), secret));
        this.phone.setValue(AppUtils.decryptAes(initialItem.getExpiryDate(), secret));
        // bankName and iban take the main card number and the CVV and expiry info text as given,
        // without decryption.
        this.bankName.setValue(initialItem.getMainCardNo());
        this.iban.setValue(initialItem.getCvvExpireInfo());
    }
}
