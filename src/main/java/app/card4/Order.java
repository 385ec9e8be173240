/*
 * Carries one record of amounts, dates, flags and text values in private fields, read through
 * getters that compute nothing and return each field exactly as stored, null included. The fields
 * are boxed types, so any value may be absent, and the Date getters hand out the stored object
 * itself. Statement keeps a closely matching set, including isBeforeStmtDate, interestRate, the
 * stmt and due dates and remainingMinimumAmount.
 */
package app.card4;

import java.util.Date;

public final class Order {
    /**
     * A Boolean, not a boolean, so it defaults to null: test it with
     * Boolean.TRUE.equals(getIsBeforeStmtDate()), as NotificationSettingsCallback does with its
     * own flag, because unboxing a null inside an if throws NullPointerException.
     */
    private Boolean isBeforeStmtDate;

    /**
     * Amounts and the rate are Double, so == between two of them compares references rather than
     * values; compare with equals or doubleValue(), and check for null before any arithmetic.
     */
    private Double deferredInterestAmount;

    private String productId;

    private String clubCode;

    private String clubName;

    private Double instructionProcessAmount;

    private Double interestRate;

    /**
     * java.util.Date is mutable and getLastDueDate() returns this same object, so a caller that
     * calls setTime on the result changes the order's stored date; copy it first if it must be
     * changed. The same holds for the other Date fields.
     */
    private Date lastDueDate;

    private String maskedCardNo;

    private Date nextLastDueDate;

    private Date nextStmtDate;

    private Date orderDate;

    private String orderStatus;

    private String orderStatusCode;

    private Double remainingMinimumAmount;

    private Double statementAmount;

    private Date stmtDate;

    private String cardBrand;

    private String cancelMessage;

    private String cancelMessageCode;

    private Double deferredStatementAmount;

    private Boolean isBusiness;

    /**
     * @return isBeforeStmtDate
     */
    public final Boolean getIsBeforeStmtDate() {
        return isBeforeStmtDate;
    }

    /**
     * @return clubCode
     */
    public final String getClubCode() {
        return clubCode;
    }

    /**
     * @return clubName
     */
    public final String getClubName() {
        return clubName;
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
     * @return instructionProcessAmount
     */
    public final Double getInstructionProcessAmount() {
        return instructionProcessAmount;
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
     * @return maskedCardNo
     */
    public final String getMaskedCardNo() {
        return maskedCardNo;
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
     * @return orderDate
     */
    public final Date getOrderDate() {
        return orderDate;
    }

    /**
     * @return orderStatus
     */
    public final String getOrderStatus() {
        return orderStatus;
    }

    /**
     * @return orderStatusCode
     */
    public final String getOrderStatusCode() {
        return orderStatusCode;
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
