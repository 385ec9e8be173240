/*
 * Holds debt figures for one currency; the getters return the stored currency string and total
 * debt unchanged, or null when absent.
 */
package app.statement;

import java.math.BigDecimal;

public final class AmountModel {

    private String currency;
    private Boolean isCurrent;
    private BigDecimal totalDebt;
    private BigDecimal totalDebtAtm;

    public final String getCurrency() {
        return currency;
    }

    public final BigDecimal getTotalDebt() {
        return totalDebt;
    }
}
