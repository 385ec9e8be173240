/*
 * Holds the values returned after an expense is created: the transaction description, expense and
 * group names, amount, installment count, notification type, status and date, masked card number,
 * transaction date and a world point value.
 */
package io.codevo.wallet.model.cards.transaction.response;

import java.math.BigDecimal;
import java.util.Date;

public final class CreateExpenseResponse {

    /**
     * BigDecimal keeps scale, so compare amounts with compareTo: 10.0 and 10.00 give 0 under
     * compareTo but are not equal under equals.
     */
    private BigDecimal worldPoint;
    private String trxDescription;
    private String expenseName;
    private String groupName;
    private BigDecimal amount;
    private Integer installmentCount;
    private String notifyType;
    private Integer notifyStatus;
    /**
     * The Date getters hand back the stored mutable Date, so a caller that changes it changes this
     * response too.
     */
    private Date notifyDate;
    private String maskedCardNo;
    private Date trxDate;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getExpenseName() {
        return expenseName;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final Integer getInstallmentCount() {
        return installmentCount;
    }

    public final Date getNotifyDate() {
        return notifyDate;
    }

    public final Integer getNotifyStatus() {
        return notifyStatus;
    }

    public final String getNotifyType() {
        return notifyType;
    }

    public final Date getTrxDate() {
        return trxDate;
    }

    public final String getTrxDescription() {
        return trxDescription;
    }

    public final BigDecimal getWorldPoint() {
        return worldPoint;
    }

    public final String getMaskedCardNo() {
        return maskedCardNo;
    }
}
