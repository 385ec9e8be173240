package app.statement;

import java.math.BigDecimal;

/** Totals of a prepaid card statement: spent amount and balance. */
public final class BalanceSummary {
    private BigDecimal amount;
    private BigDecimal balance;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final BigDecimal getBalance() {
        return balance;
    }
}
