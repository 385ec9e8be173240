package app.statement;

import java.math.BigDecimal;
import java.util.Date;

/** One bar of the next-period installments chart: the amount due on a date. */
public final class BarItem {
    private Date date;
    private BigDecimal amount;

    public final Date getDate() {
        return date;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
