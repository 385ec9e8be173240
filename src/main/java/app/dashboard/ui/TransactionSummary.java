/*
 * Record of one transaction: an id, a title, an amount, a date and a status, each set once by the
 * constructor with no null checks.
 */
package app.dashboard.ui;

import java.math.BigDecimal;

public final class TransactionSummary {

    public final String id;
    public final String title;
    public final BigDecimal amount;
    public final String date;
    public final String status;

    public TransactionSummary(String id, String title, BigDecimal amount, String date, String status) {
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }
}
