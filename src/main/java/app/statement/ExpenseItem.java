/*
 * Describes one expense entry: group and expense names, a notification type, date and status, the
 * masked card number, and the transaction description, date and currency. It also holds
 * installment and expense counts, an amount and points. Getters return fields as stored, and the
 * Date getters hand back the stored objects themselves, so changing one alters this item.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.VersionedModel;

public final class ExpenseItem extends VersionedModel {

    private String groupName;
    private String expenseName;
    private String notifyType;
    private String maskedCardNo;
    private String trxDescription;
    private String currency;

    private Date trxDate;
    private Date notifyDate;
    private Integer notifyStatus;
    private Integer installmentCount;
    /**
     * numberOfExpenses is a count supplied with the item, not computed from any list here.
     */
    private Integer numberOfExpenses;

    private BigDecimal amount;
    private BigDecimal worldPoint;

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

    public final Integer getNumberOfExpenses() {
        return numberOfExpenses;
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
}
