package app.statement;

import java.math.BigDecimal;
import java.util.Date;

/** One bar of the next-period installments chart: the amount due on a date, under the label the bar shows. */
public final class BarItem {
    private Date date;
    private BigDecimal amount;
    private String label;

    public final Date getDate() {
        return date;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getLabel() {
        return label;
    }
}
