/*
 * Summarizes one statement: period name, issue and final payment dates, monthly debt and its
 * unpaid remainder, minimum payment, sales and cash total, and installment total. Each getter
 * returns its field as stored, so no amount is derived from another here and any may be null.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.BaseInfoModel;

public final class StatementSummary extends BaseInfoModel {

    private String periodName;
    private Date statementIssueDate;
    private Date finalPaymentDate;
    private BigDecimal monthlyStatementDebt;
    private BigDecimal remainingMonthlyStatementDebt;
    /**
     * minPaymentAmount is a supplied figure; nothing here checks it against monthlyStatementDebt.
     */
    private BigDecimal minPaymentAmount;
    private BigDecimal salesAndCashTotal;
    private BigDecimal stmtInstTotal;

    public final Date getFinalPaymentDate() {
        return finalPaymentDate;
    }

    public final BigDecimal getMinPaymentAmount() {
        return minPaymentAmount;
    }

    public final BigDecimal getMonthlyStatementDebt() {
        return monthlyStatementDebt;
    }

    public final String getPeriodName() {
        return periodName;
    }

    public final BigDecimal getRemainingMonthlyStatementDebt() {
        return remainingMonthlyStatementDebt;
    }

    public final Date getStatementIssueDate() {
        return statementIssueDate;
    }

    public final BigDecimal getSalesAndCashTotal() {
        return salesAndCashTotal;
    }

    public final BigDecimal getStmtInstTotal() {
        return stmtInstTotal;
    }
}
