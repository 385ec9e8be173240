package app.viewmodel2;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;

import app.card.RoofLimitInfo;
import app.livedata.MultiObserverLiveData;
import app.models.card.CardDetails;
import app.state.AppUtils;
import app.viewmodel3.SmsViewModel;
import creditcard.CardDetailInfoModel;

public final class ReportViewModel extends SmsViewModel {
    public final t_2<String> name = new t_2<>();
    public final t_2<BigDecimal> balance = new t_2<>();
    public final t_2<RoofLimitInfo> discount = new t_2<>();
    public final t_2<String> reference = new t_2<>();
    public final t_2<String> phone = new t_2<>();
    public final t_2<String> bankName = new t_2<>();
    public final t_2<String> iban = new t_2<>();
    public final MultiObserverLiveData<CardDetails> reportResult = new MultiObserverLiveData<>();

    /**
     * Unlike DetailViewModel, the name is not passed through formatName and no discount is set.
     */
    public ReportViewModel(CardDetailInfoModel initialItem) {
        String secret = "YOUR_AES_KEY_16B";
        String name = initialItem.getName();
        String nameClear = AppUtils.decryptAes(name, secret);
        this.name.l(nameClear);
        this.balance.l(initialItem.getBalance());
        this.reference.l(initialItem.getReference());
        // The decrypted value replaces the raw reference set just above.
        this.reference.l(AppUtils.decryptAes(initialItem.getReference(), secret));
        this.phone.l(AppUtils.decryptAes(initialItem.getPhone(), secret));
        this.bankName.l(initialItem.getBankName());
        this.iban.l(initialItem.getIban());
    }
}
