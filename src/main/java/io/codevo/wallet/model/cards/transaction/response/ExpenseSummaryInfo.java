/*
 * Gathers the data for one expense: transaction description and date, card number, expense and
 * group names, group number, amount, installment count, currency, notification type, labels, date
 * and status, the selectable expense groups and a world point value, plus the detail form's
 * values. Extends VersionedModel, and each getter returns its field as stored, so lists and dates
 * are shared with the caller rather than copied.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.ExpenseGroup;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import model4.SelectionItem;
import model4.VersionedModel;

public final class ExpenseSummaryInfo extends VersionedModel {

    /**
     * BigDecimal keeps exact decimal scale; 10.5 and 10.50 differ under equals while compareTo
     * returns 0, so use compareTo when checking amounts.
     */
    private BigDecimal worldPoint;
    private String trxDesc;
    private String cardNo;
    private String expenseName;
    private String groupName;
    private Integer groupNo;
    private BigDecimal amount;
    private Integer installCnt;
    private String currency;
    private Integer notificationType;
    private List<SelectionItem> notificationsLabelList;
    /**
     * Boxed Boolean; getNotifyVisible can return null, and using it directly in an if statement
     * then throws NullPointerException.
     */
    private Boolean notifyVisible;
    /**
     * Date fields are mutable and returned without copying, so changing a returned Date changes
     * this object.
     */
    private Date notificationDate;
    private Integer notifyStatus;
    private Date minNotifyDate;
    private List<ExpenseGroup> expenseGroup;
    private Date trxDate;
    /** The expense detail form's values (ExpenseDetailBinding, fragment_expenses_update). */
    private BigDecimal price;
    /**
     * Boxed Integer, so getQuantity may return null and must be checked before unboxing.
     */
    private Integer quantity;
    private Date date;
    /**
     * Kept apart from notifyVisible and notifyStatus, and like them it may be null.
     */
    private Boolean notify;
    private String note;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final List<ExpenseGroup> getExpenseGroup() {
        return expenseGroup;
    }

    public final String getExpenseName() {
        return expenseName;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final Integer getGroupNo() {
        return groupNo;
    }

    public final Integer getInstallCnt() {
        return installCnt;
    }

    public final Date getMinNotifyDate() {
        return minNotifyDate;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Date getNotificationDate() {
        return notificationDate;
    }

    public final Integer getNotificationType() {
        return notificationType;
    }

    public final List<SelectionItem> getNotificationsLabelList() {
        return notificationsLabelList;
    }

    public final Integer getNotifyStatus() {
        return notifyStatus;
    }

    public final Boolean getNotifyVisible() {
        return notifyVisible;
    }

    public final Date getTrxDate() {
        return trxDate;
    }

    public final String getTrxDesc() {
        return trxDesc;
    }

    public final BigDecimal getWorldPoint() {
        return worldPoint;
    }

    public final BigDecimal getPrice() {
        return price;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final Date getDate() {
        return date;
    }

    public final Boolean getNotify() {
        return notify;
    }

    public final String getNote() {
        return note;
    }
}
