/*
 * Holds a statement's amounts, dates, flags and card text in boxed private fields, behind getters
 * that return each field unchanged. It shares most of its fields with Order and adds
 * currentStatementAmount, minimumStatementAmount and the hasAutoPaymentAllowed flag, while leaving
 * out the order status and cancel fields.
 */
package app.card4;

import java.util.Date;

public final class Statement {
    private Boolean isBeforeStmtDate;

    private Double currentStatementAmount;

    private Double deferredInterestAmount;

    private Double deferredStatementAmount;

    /**
     * Boolean, so null is possible; Boolean.TRUE.equals(getHasAutoPaymentAllowed()) treats null as
     * not allowed instead of throwing on unboxing.
     */
    private Boolean hasAutoPaymentAllowed;

    private Double interestRate;

    private Date lastDueDate;

    /**
     * Double and null by default; unboxing it in arithmetic, e.g. getMinimumStatementAmount() - 1,
     * throws NullPointerException when no value was set.
     */
    private Double minimumStatementAmount;

    private Date nextLastDueDate;

    private Date nextStmtDate;

    private Double remainingMinimumAmount;

    private Double statementAmount;

    /**
     * getStmtDate() returns the stored Date object, not a copy, so changing it through setTime
     * alters this statement.
     */
    private Date stmtDate;

    private String cardBrand;

    private String clubCode;

    private String clubName;

    private String maskedCardNo;

    private String productCode;

    /**
     * @return isBeforeStmtDate
     */
    public final Boolean getIsBeforeStmtDate() {
        return isBeforeStmtDate;
    }

    /**
     * @return currentStatementAmount
     */
    public final Double getCurrentStatementAmount() {
        return currentStatementAmount;
    }

    /**
     * @return deferredInterestAmount
     */
    public final Double getDeferredInterestAmount() {
        return deferredInterestAmount;
    }

    /**
     * @return deferredStatementAmount
     */
    public final Double getDeferredStatementAmount() {
        return deferredStatementAmount;
    }

    /**
     * @return hasAutoPaymentAllowed
     */
    public final Boolean getHasAutoPaymentAllowed() {
        return hasAutoPaymentAllowed;
    }

    /**
     * @return interestRate
     */
    public final Double getInterestRate() {
        return interestRate;
    }

    /**
     * @return lastDueDate
     */
    public final Date getLastDueDate() {
        return lastDueDate;
    }

    /**
     * @return minimumStatementAmount
     */
    public final Double getMinimumStatementAmount() {
        return minimumStatementAmount;
    }

    /**
     * @return nextLastDueDate
     */
    public final Date getNextLastDueDate() {
        return nextLastDueDate;
    }

    /**
     * @return nextStmtDate
     */
    public final Date getNextStmtDate() {
        return nextStmtDate;
    }

    /**
     * @return remainingMinimumAmount
     */
    public final Double getRemainingMinimumAmount() {
        return remainingMinimumAmount;
    }

    /**
     * @return statementAmount
     */
    public final Double getStatementAmount() {
        return statementAmount;
    }

    /**
     * @return stmtDate
     */
    public final Date getStmtDate() {
        return stmtDate;
    }
}
