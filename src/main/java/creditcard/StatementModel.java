/*
 * Carries one card statement: bill and due dates, credit and cash limits with their available
 * amounts, debt figures, minimum and automatic payment settings, currency data and flags about
 * closing, zero limits and the low and grow info. Money is held as BigDecimal, and each getter
 * returns its field as stored, with nothing computed.
 */
package creditcard;

import app.card.RoofLimitInfo;

import java.math.BigDecimal;
import java.util.Date;

public final class StatementModel {
    private BigDecimal   autoPaymentOrderAmount;
    private BigDecimal   autoPaymentOrderRate;
    /**
     * This flag and the others here are boxed Booleans that may be null; Boolean.TRUE.equals on a
     * returned flag treats null as false without an unboxing error.
     */
    private Boolean      autoPaymentOrderStatus;
    /**
     * java.util.Date is mutable and the getters return the same objects, so changing a returned
     * date changes this statement too.
     */
    private Date         billDate;
    private BigDecimal   cashAvailable;
    private BigDecimal   cashLimit;
    /**
     * Two separate flags, one for whether the card is closed and one for whether it may be closed;
     * neither is derived from the other here.
     */
    private Boolean      closedCard;
    private Boolean      isCloseable;
    private BigDecimal   creditAvailable;
    /**
     * creditLimit, cashLimit and customerLimit are kept apart, and none is computed from another
     * or from the available amounts.
     */
    private BigDecimal   creditLimit;
    private String       currency;
    private BigDecimal   currentDebt;
    private BigDecimal   customerLimit;
    private Date         dueDate;
    private BigDecimal   minPayAmount;
    private BigDecimal   minPayRate;
    private Date         nextBillDate;
    private Date         nextDueDate;
    private BigDecimal   previousStmtDebt;
    private BigDecimal   remainInstTotal;
    private BigDecimal   remainStmtDebt;
    private RoofLimitInfo roofInfoModel;
    /**
     * Returned as stored; nothing here checks it against currentDebt, previousStmtDebt or
     * remainStmtDebt.
     */
    private BigDecimal   totalDebt;
    private BigDecimal   usableWorldPointTLEquivalence;
    private Boolean      isZeroLimitCard;
    private String       defaultCurrency;
    private String       linkedAccountNo;
    private Boolean      showLowAndGrowInfo;

    public final BigDecimal getAutoPaymentOrderAmount() {
        return autoPaymentOrderAmount;
    }

    public final BigDecimal getAutoPaymentOrderRate() {
        return autoPaymentOrderRate;
    }

    public final Boolean getAutoPaymentOrderStatus() {
        return autoPaymentOrderStatus;
    }

    public final Date getBillDate() {
        return billDate;
    }

    public final BigDecimal getCashAvailable() {
        return cashAvailable;
    }

    public final BigDecimal getCashLimit() {
        return cashLimit;
    }

    public final Boolean getClosedCard() {
        return closedCard;
    }

    public final Boolean getIsCloseable() {
        return isCloseable;
    }

    public final BigDecimal getCreditAvailable() {
        return creditAvailable;
    }

    public final BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public final String getCurrency() {
        return currency;
    }

    public final BigDecimal getCurrentDebt() {
        return currentDebt;
    }

    public final BigDecimal getCustomerLimit() {
        return customerLimit;
    }

    public final Date getDueDate() {
        return dueDate;
    }

    /**
     * Keeps the is prefix in the getter name, as getIsCloseable does, so callers must use these
     * exact names.
     */
    public final Boolean getIsZeroLimitCard() {
        return isZeroLimitCard;
    }

    public final BigDecimal getMinPayRate() {
        return minPayRate;
    }

    public final Date getNextBillDate() {
        return nextBillDate;
    }

    public final Date getNextDueDate() {
        return nextDueDate;
    }

    public final BigDecimal getPreviousStmtDebt() {
        return previousStmtDebt;
    }

    public final BigDecimal getRemainInstTotal() {
        return remainInstTotal;
    }

    public final BigDecimal getRemainStmtDebt() {
        return remainStmtDebt;
    }

    public final RoofLimitInfo getRoofInfoModel() {
        return roofInfoModel;
    }

    public final Boolean getShowLowAndGrowInfo() {
        return showLowAndGrowInfo;
    }

    public final BigDecimal getTotalDebt() {
        return totalDebt;
    }

    public final BigDecimal getUsableWorldPointTLEquivalence() {
        return usableWorldPointTLEquivalence;
    }
}
