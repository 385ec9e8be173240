/*
 * Exposes a VirtualCreditCard's masked main card number and available limit as final fields, plus
 * a zeroBalance field fixed at BigDecimal.ZERO.
 */
package app.limits.ui;

import java.math.BigDecimal;

import app.viewmodel3.SmsViewModel;
import cardinfo.VirtualCreditCard;

public final class BalanceViewModel extends SmsViewModel {

    public final BigDecimal currentBalance;
    public final BigDecimal zeroBalance = BigDecimal.ZERO;
    public final String accountName;

    public BalanceViewModel(VirtualCreditCard virtualCreditCard) {
        this.accountName = virtualCreditCard.getMainCard().getMaskedCardNo();
        this.currentBalance = virtualCreditCard.getAvailableLimit();
    }
}
