/*
 * Holds the same five VirtualCardInfo values as AccountDetailViewModel in final fields, with no
 * LiveData flag attached.
 */
package app.limits.ui;

import java.math.BigDecimal;

import app.models.card.VirtualCardInfo;
import app.viewmodel3.SmsViewModel;

public final class AccountLimitItem extends SmsViewModel {

    public final String accountState;
    public final BigDecimal currentBalance;
    public final String accountNo;
    public final String accountCode;
    public final String accountName;

    public AccountLimitItem(VirtualCardInfo virtualCardInfo) {
        this.accountNo = virtualCardInfo.getVirtualCardNo();
        this.currentBalance = virtualCardInfo.getAvailableLimit();
        this.accountCode = virtualCardInfo.getCvv();
        // accountName is filled from the expiry date and accountState from the masked main card
        // number.
        this.accountName = virtualCardInfo.getExpDate();
        this.accountState = virtualCardInfo.getMaskedMainCardNo();
    }
}
