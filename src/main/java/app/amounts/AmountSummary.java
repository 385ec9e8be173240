/*
 * Copies values from a CreditCardLimits into final public fields of a view model. Each field takes
 * the getter named in the constructor, not the one its name suggests: amount takes the available
 * limit, balance the total limit and limit the current debt.
 */
package app.amounts;

import java.math.BigDecimal;

import app.viewmodel3.SmsViewModel;
import card4.CreditCardLimits;

public final class AmountSummary extends SmsViewModel {
    public final BigDecimal amount;
    public final BigDecimal balance;
    public final BigDecimal limit;
    public final BigDecimal available;
    public final BigDecimal minimum;
    public final String currency;

    /**
     * available takes the total debt, minimum the available Worldpuan amount, and currency the
     * currency string.
     */
    public AmountSummary(CreditCardLimits limits) {
        this.amount = limits.getAvailableLimit();
        this.balance = limits.getTotalLimit();
        this.limit = limits.getCurrentDebt();
        this.available = limits.getTotalDebt();
        this.minimum = limits.getAvailableWorldpuanAmount();
        this.currency = limits.getCurrency();
    }
}
