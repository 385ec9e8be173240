package app.statement;

import java.math.BigDecimal;

/** One prepaid card statement of the statement list: its label and amount. */
public final class AccountItem {
    private String label;
    private BigDecimal amount;

    public final String getLabel() {
        return label;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
