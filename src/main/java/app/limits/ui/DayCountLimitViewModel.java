/*
 * Reads a MainCreditCard's available limit, bill date and foreign-statement flag, and picks
 * amounts out of its debt list by type code through findAmountAt. The minimum amount is looked up
 * whenever the list exists. The maximum and default amounts are looked up only when the flag is
 * true. Any missing case leaves the amount null.
 */
package app.limits.ui;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import app.viewmodel3.SmsViewModel;
import cardinfo.MainCreditCard;
import carddetail.DebtInfo;

public final class DayCountLimitViewModel extends SmsViewModel {

    public final BigDecimal balance;
    public final BigDecimal maxAmount;
    public final BigDecimal minAmount;
    public final Date resetDate;
    public final boolean enabled;
    public final BigDecimal defaultAmount;

    public DayCountLimitViewModel(MainCreditCard mainCreditCard) {
        this.balance = mainCreditCard.getAvailableLimit();
        this.resetDate = mainCreditCard.getBillDate();

        // Boolean.TRUE.equals treats a null flag as false, so a null flag also leaves maxAmount
        // and defaultAmount null.
        boolean foreignStmtInstructed = Boolean.TRUE.equals(mainCreditCard.getIsForeignStmtInstructed());
        this.enabled = foreignStmtInstructed;

        if (mainCreditCard.getDebtInfoList() != null) {
            minAmount = findAmountAt(0, mainCreditCard.getDebtInfoList());
            if (foreignStmtInstructed) {
                maxAmount = findAmountAt(1, mainCreditCard.getDebtInfoList());
                defaultAmount = findAmountAt(2, mainCreditCard.getDebtInfoList());
            } else {
                defaultAmount = null;
                maxAmount = null;
            }

        } else {
            minAmount = null;
            defaultAmount = null;
            maxAmount = null;
        }
    }

    /**
     * Scans the list in order and returns the amount of the first entry whose type equals index;
     * for types [2, 0, 0] and index 0 the second entry wins. An empty list or no match gives null,
     * and an entry with a null type throws NullPointerException.
     */
    public static BigDecimal findAmountAt(int index, List<DebtInfo> debtInfoList) {
        for (DebtInfo debtInfo : debtInfoList) {
            int i = debtInfo.getType().intValue();
            if (i == index) {
                return debtInfo.getAmount();
            }
        }
        return null;
    }
}
