/*
 * Read-only snapshot of a debt summary: an info text, the next bill and due dates, and remaining
 * instalment and total debt amounts per currency, of which the getters expose the TL figures. The
 * Date fields are mutable java.util.Date objects, and their getters return them by reference.
 */
package app.checkout.model;

import java.math.BigDecimal;
import java.util.Date;

public final class DebtInfo {
    private String infoText;
    private Date nextBillDate;
    private Date nextDueDate;
    private BigDecimal remainInstTotalEUR;
    private BigDecimal remainInstTotalTL;
    private BigDecimal remainInstTotalUSD;
    private BigDecimal totalDebtAmountEUR;
    private BigDecimal totalDebtAmountTL;
    private BigDecimal totalDebtAmountUSD;

    public final String getInfoText() {
        return infoText;
    }

    public final Date getNextBillDate() {
        return nextBillDate;
    }

    public final Date getNextDueDate() {
        return nextDueDate;
    }

    public final BigDecimal getRemainInstTotalTL() {
        return remainInstTotalTL;
    }

    public final BigDecimal getTotalDebtAmountTL() {
        return totalDebtAmountTL;
    }
}
