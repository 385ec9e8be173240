/*
 * Holds a debt total for one currency code, a separate ATM debt total and an isCurrent flag. The
 * Boolean flag and both BigDecimal totals read as null when unset.
 */
package app.card;

import java.math.BigDecimal;

public final class DebtSummary {
    private String currency;
    private Boolean isCurrent;
    private BigDecimal totalDebt;
    private BigDecimal totalDebtAtm;

    public final String getCurrency() {
        return this.currency;
    }

    public final Boolean getIsCurrent() {
        return this.isCurrent;
    }

    public final BigDecimal getTotalDebt() {
        return this.totalDebt;
    }

    public final BigDecimal getTotalDebtAtm() {
        return this.totalDebtAtm;
    }
}
