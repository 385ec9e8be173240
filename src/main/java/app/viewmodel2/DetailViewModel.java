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

    /**
     * initialItem and its card must be non-null.
     */
    public DetailViewModel(CreditCardListModel initialItem) {
        String name = initialItem.getCard().getName();
        String secret = "YOUR_AES_KEY_16B";
        // Name, reference and phone are decrypted with the same secret; bank name and IBAN are
        // used as received.
        String nameClear = AppUtils.decryptAes(name, secret);
        this.name.setValue(CardUtils.formatName(nameClear));
        this.balance.setValue(initialItem.getCard().getBalance());
        RoofLimitInfo roofInfo;
        {
            RoofLimitInfo json = initialItem.getDiscount();
            // Only amountVisible is preset here; visible is never set.
            RoofLimitInfo discount = new RoofLimitInfo();
            discount.setAmountVisible(false);
            if (json != null) {
                if (Boolean.TRUE.equals(json.getEnabled())) {
                    // The amount must be non-null when enabled; only positive amounts are shown.
                    if (json.getAmount().doubleValue() > 0) {
                        discount.setAmountVisible(true);
                    }
                }
                discount.setEnabled(json.getEnabled());
                discount.setAmount(json.getAmount());
                discount.setDetail(json.getDetail());
            }
            roofInfo = discount;
        }
        this.discount.setValue(roofInfo);
        this.reference.setValue(AppUtils.decryptAes(initialItem.getCard().getReference(), secret));
        this.phone.setValue(AppUtils.decryptAes(initialItem.getCard().getPhone(), secret));
        this.bankName.setValue(CardUtils.formatName(initialItem.getCard().getBankName()));
        this.iban.setValue(initialItem.getIban());
    }
}
