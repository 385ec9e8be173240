/*
 * Details one transaction notification: consumption group and name, description, notify type and
 * status, transaction status, card number and type, installment count, currency code, amount,
 * points and an id. Getters return fields as stored.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;

public final class NotificationDetail {

    private String consumptionGroupName;
    private String consumptionName;
    private String transactionDescription;
    private String notifyType;
    private String transactionStatus;
    private String cardNo;
    private String cardType;

    private Integer installmentCount;
    private Date notifyDate;
    private Integer notifyStatus;

    private Integer currencyCode;
    private Integer consumptionGroupNo;
    private BigDecimal amount;
    /**
     * transactionDate is a BigDecimal, unlike the Date notifyDate, so getTransactionDate hands
     * callers a number they must convert themselves.
     */
    private BigDecimal transactionDate;
    private BigDecimal worldPoint;
    /**
     * The transaction id is also a BigDecimal, and this class has no getter for it.
     */
    private BigDecimal txnGuid;


    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getConsumptionGroupName() {
        return consumptionGroupName;
    }

    public final String getConsumptionName() {
        return consumptionName;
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

    public final BigDecimal getTransactionDate() {
        return transactionDate;
    }

    public final String getTransactionDescription() {
        return transactionDescription;
    }

    public final BigDecimal getWorldPoint() {
        return worldPoint;
    }
}
