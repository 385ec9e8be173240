/*
 * Builds a virtual card's display fields once, in the constructor, from a CreditCardListModel. The
 * encrypted card number, CVV and expiry date are decrypted with AppUtils.decryptAes under one
 * fixed key string, and a RoofLimitInfo is derived from the item's roof info. detailResult is
 * filled later by DetailObserver with the parsed virtual card response.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.util.CardUtils;

import java.math.BigDecimal;

import app.card.RoofLimitInfo;
import app.livedata.MultiObserverLiveData;
import app.models.card.VirtualCardInfo;
import app.state.AppUtils;
import app.viewmodel3.SmsViewModel;
import creditcard.CreditCardListModel;

public final class DetailViewModel extends SmsViewModel {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();
    public final MutableLiveData<RoofLimitInfo> discount = new MutableLiveData<>();
    public final MutableLiveData<String> reference = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> bankName = new MutableLiveData<>();
    public final MutableLiveData<String> iban = new MutableLiveData<>();
    public final MultiObserverLiveData<VirtualCardInfo> detailResult = new MultiObserverLiveData<>();

    public DetailViewModel(CreditCardListModel initialItem) {
        String name = initialItem.getCreditCardListVirtualCreditCardModel().getVirtualCardNo();
        String secret = "YOUR_AES_KEY_16B";
        // The card number is decrypted first and then passed through CardUtils.formatName before
        // display.
        String nameClear = AppUtils.decryptAes(name, secret);
        this.name.setValue(CardUtils.formatName(nameClear));
        this.balance.setValue(initialItem.getCreditCardListVirtualCreditCardModel().getAvailableLimit());
        RoofLimitInfo roofInfo;
        {
            RoofLimitInfo json = initialItem.getRoofInfoModel();
            // Only roofLimitInfoIsVisible is preset here; roofInfoIsVisible is never set.
            RoofLimitInfo discount = new RoofLimitInfo();
            discount.setRoofLimitInfoIsVisible(false);
            if (json != null) {
                // roofLimitInfoIsVisible becomes true only for a roof-limit user whose used
                // business limit is above 0; for example, a used amount of 0.00 keeps it false.
                if (Boolean.TRUE.equals(json.getIsRoofLimitUser())) {
                    if (json.getCustomerBusinessLimitUsed().doubleValue() > 0) {
                        discount.setRoofLimitInfoIsVisible(true);
                    }
                }
                // The limit values are copied whenever roof info exists, regardless of the
                // roof-limit flag.
                discount.setIsRoofLimitUser(json.getIsRoofLimitUser());
                discount.setCustomerBusinessLimitUsed(json.getCustomerBusinessLimitUsed());
                discount.setCustomerIndividualLimit(json.getCustomerIndividualLimit());
            }
            roofInfo = discount;
        }
        this.discount.setValue(roofInfo);
        // reference holds the decrypted CVV and phone holds the decrypted expiry date, both under
        // the same key as the card number.
        this.reference.setValue(AppUtils.decryptAes(initialItem.getCreditCardListVirtualCreditCardModel().getCvv(), secret));
        this.phone.setValue(AppUtils.decryptAes(initialItem.getCreditCardListVirtualCreditCardModel().getExpireDate(), secret));
        // bankName shows the masked main card number, formatted but not decrypted, and iban holds
        // the item's CVV and expiry info text as given.
        this.bankName.setValue(CardUtils.formatName(initialItem.getCreditCardListVirtualCreditCardModel().getMaskedMainCardNo()));
        this.iban.setValue(initialItem.getCvvExpireInfo());
    }
}
