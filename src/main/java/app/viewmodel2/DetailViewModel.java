package app.viewmodel2;

import androidx.lifecycle.t_2;

import io.codevo.wallet.common.util.CardUtils;

import java.math.BigDecimal;

import app.card.RoofLimitInfo;
import app.livedata.MultiObserverLiveData;
import app.models.card.VirtualCardInfo;
import app.state.AppUtils;
import app.viewmodel3.SmsViewModel;
import creditcard.CreditCardListModel;

public final class DetailViewModel extends SmsViewModel {
    public final t_2<String> name = new t_2<>();
    public final t_2<BigDecimal> balance = new t_2<>();
    public final t_2<RoofLimitInfo> discount = new t_2<>();
    public final t_2<String> reference = new t_2<>();
    public final t_2<String> phone = new t_2<>();
    public final t_2<String> bankName = new t_2<>();
    public final t_2<String> iban = new t_2<>();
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
        this.name.l(CardUtils.formatName(nameClear));
        this.balance.l(initialItem.getCard().getBalance());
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
        this.discount.l(roofInfo);
        this.reference.l(AppUtils.decryptAes(initialItem.getCard().getReference(), secret));
        this.phone.l(AppUtils.decryptAes(initialItem.getCard().getPhone(), secret));
        this.bankName.l(CardUtils.formatName(initialItem.getCard().getBankName()));
        this.iban.l(initialItem.getIban());
    }
}
