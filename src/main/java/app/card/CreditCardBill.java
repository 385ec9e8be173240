/*
 * Carries one credit card bill period: the bill, due, next bill and next due dates, total and
 * available limits, current debt entries, balance field rows and a RoofLimitInfo. The two
 * foreign-statement getters turn a null wrapper into false and return a primitive boolean.
 * getIsClosed returns the raw Boolean and can give null. The list getters return the stored
 * ArrayList itself, so changes a caller makes show up in this object.
 */
package app.card;

import carddetail.CardDetailBalanceField;
import carddetail.DebtInfo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public final class CreditCardBill {
    private BigDecimal availableLimit;
    private Date billDate;
    private ArrayList<CardDetailBalanceField> cardDetailBalanceFieldsList;
    private ArrayList<DebtInfo> currentDebt;
    private Date dueDate;
    private Boolean foreignStmtInstructed;
    private Boolean hasForeignExchangeTransaction;
    private Boolean isClosed;
    private Date nextBillDate;
    private Date nextDueDate;
    private RoofLimitInfo roofInfoModel;
    private BigDecimal totalLimit;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final Date getBillDate() {
        return this.billDate;
    }

    public final ArrayList<CardDetailBalanceField> getCardDetailBalanceFieldsList() {
        return this.cardDetailBalanceFieldsList;
    }

    public final ArrayList<DebtInfo> getCurrentDebt() {
        return this.currentDebt;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    /**
     * Null becomes false and TRUE becomes true, so callers can't tell an unset flag from one set
     * to false.
     */
    public final boolean getForeignStmtInstructed() {
        Boolean foreignStmtInstructed = this.foreignStmtInstructed;
        return foreignStmtInstructed == null ? false : foreignStmtInstructed;
    }

    public final boolean getHasForeignExchangeTransaction() {
        Boolean hasForeignExchangeTransaction = this.hasForeignExchangeTransaction;
        return hasForeignExchangeTransaction == null ? false : hasForeignExchangeTransaction;
    }

    /**
     * Unlike the two getters above, no default is applied here, so null is possible.
     */
    public final Boolean getIsClosed() {
        return this.isClosed;
    }

    public final Date getNextBillDate() {
        return this.nextBillDate;
    }

    public final Date getNextDueDate() {
        return this.nextDueDate;
    }

    public final RoofLimitInfo getRoofInfoModel() {
        return this.roofInfoModel;
    }

    public final BigDecimal getTotalLimit() {
        return this.totalLimit;
    }
}
