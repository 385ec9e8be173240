/*
 * Holds a credit card's total and available limits, main card number, current debt entries, a
 * RoofLimitInfo and two foreign-statement flags.
 */
package app.card;

import carddetail.DebtInfo;
import java.math.BigDecimal;
import java.util.ArrayList;

public final class CreditCardLimit {
    private BigDecimal availableLimit;
    private ArrayList<DebtInfo> currentDebt;
    private Boolean foreignStmtInstructed;
    private Boolean hasForeignExchangeTransaction;
    private String mainCardNo;
    private RoofLimitInfo roofInfoModel;
    private BigDecimal totalLimit;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public final ArrayList<DebtInfo> getCurrentDebt() {
        return this.currentDebt;
    }

    /**
     * Declared as Boolean but never null: a null field becomes false and a set value passes
     * through. Callers can unbox it without a null check, as with
     * getHasForeignExchangeTransaction.
     */
    public final Boolean getForeignStmtInstructed() {
        Boolean foreignStmtInstructed = this.foreignStmtInstructed;
        return foreignStmtInstructed == null ? false : foreignStmtInstructed;
    }

    public final Boolean getHasForeignExchangeTransaction() {
        Boolean hasForeignExchangeTransaction = this.hasForeignExchangeTransaction;
        return hasForeignExchangeTransaction == null ? false : hasForeignExchangeTransaction;
    }

    public final String getMainCardNo() {
        return this.mainCardNo;
    }

    public final RoofLimitInfo getRoofInfoModel() {
        return this.roofInfoModel;
    }

    public final BigDecimal getTotalLimit() {
        return this.totalLimit;
    }
}
