/*
 * Copies five values of a VirtualCardInfo into final fields at construction and publishes through
 * hasValueLive whether the masked main card number is present. The values are the card number,
 * available limit, CVV, expiry date and masked main card number.
 */
package app.limits.ui;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.models.card.VirtualCardInfo;
import app.viewmodel3.SmsViewModel;

public final class AccountDetailViewModel extends SmsViewModel {

    public final String accountState;
    public final BigDecimal currentBalance;
    public final String accountNo;
    public final String accountCode;
    public final String accountName;
    public final MutableLiveData<Boolean> hasValueLive = new MutableLiveData<>();

    public AccountDetailViewModel(VirtualCardInfo virtualCardInfo) {
        this.accountNo = virtualCardInfo.getVirtualCardNo();
        this.currentBalance = virtualCardInfo.getAvailableLimit();
        this.accountCode = virtualCardInfo.getCvv();
        // accountName takes the expiry date and accountState takes the masked main card number,
        // whatever the field names suggest.
        this.accountName = virtualCardInfo.getExpDate();
        this.accountState = virtualCardInfo.getMaskedMainCardNo();

        // A null value and the placeholder "-" both count as missing and set hasValueLive to
        // false; any other value sets it to true.
        if(accountState == null || accountState.equals("-")) {
            hasValueLive.setValue(false);
        } else {
            hasValueLive.setValue(true);
        }
    }
}
