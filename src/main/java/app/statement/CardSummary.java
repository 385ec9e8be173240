/*
 * Summarizes one card's statement position: debt, remaining statement amount, spending, payments,
 * installments, previous and current statement amounts, cash, returns, other debits, available
 * limit and next statement date. Each getter returns its field as stored. None derives one amount
 * from another, so totals such as spendingTotal are whatever the source supplied.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.BaseInfoModel;

public final class CardSummary extends BaseInfoModel {

    private Date nextMonthStatementIssueDate;
    private String maskedMainCardNo;
    private String cardType;
    /**
     * Money is held as BigDecimal for exact decimal sums, but any field may be null, and calling
     * add on a null one throws NullPointerException.
     */
    private BigDecimal currentDebt;
    private BigDecimal remainingStatementAmount;
    private BigDecimal spendingTotal;
    private BigDecimal paymentTotal;
    private BigDecimal installmentAmount;
    private BigDecimal previousStmtAmount;
    private BigDecimal salesAndCashTotal;
    private BigDecimal stmtAmount;
    /**
     * payments and paymentTotal, like cash and salesAndCashTotal, are separate fields; this class
     * keeps no relation between them.
     */
    private BigDecimal payments;
    private BigDecimal otherDebits;
    private BigDecimal returns;
    private BigDecimal cash;
    private BigDecimal availableCardLimit;
    private BigDecimal currentPeriodTrxTotalAmount;
    private Short currencyCode;

    public final BigDecimal getCash() {
        return cash;
    }

    public final BigDecimal getCurrentDebt() {
        return currentDebt;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    public final Date getNextMonthStatementIssueDate() {
        return nextMonthStatementIssueDate;
    }

    public final BigDecimal getOtherDebits() {
        return otherDebits;
    }

    public final BigDecimal getAvailableCardLimit() {
        return availableCardLimit;
    }

    public final String getCardType() {
        return cardType;
    }

    public final BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public final BigDecimal getPaymentTotal() {
        return paymentTotal;
    }

    public final BigDecimal getPayments() {
        return payments;
    }

    public final BigDecimal getRemainingStatementAmount() {
        return remainingStatementAmount;
    }

    public final BigDecimal getReturns() {
        return returns;
    }

    public final BigDecimal getSalesAndCashTotal() {
        return salesAndCashTotal;
    }

    public final BigDecimal getSpendingTotal() {
        return spendingTotal;
    }

    public final BigDecimal getStmtAmount() {
        return stmtAmount;
    }
}
