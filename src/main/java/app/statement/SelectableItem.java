package app.statement;

import java.math.BigDecimal;
import java.util.Date;

/** One installment transaction of the next periods. */
public final class SelectableItem {
    private String title;
    private String description;
    private Date date;
    private String currency;
    private BigDecimal amount;
    private BigDecimal balance;

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final Date getDate() {
        return date;
    }

    public final String getCurrency() {
        return currency;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final BigDecimal getBalance() {
        return balance;
    }
}
