/*
 * Mutable holder for a credit limit, the amount still available, a currency code and a closeable
 * flag, each with a getter and a setter. Setters store values as given, with no check that
 * creditAvailable stays within creditLimit.
 */
package app.card;

import java.math.BigDecimal;

public final class CreditLimit {
    private BigDecimal creditAvailable;
    private BigDecimal creditLimit;
    private String currency;
    private Boolean isCloseable;

    /**
     * isCloseable is a Boolean wrapper, so it reads as null until setIsCloseable is called.
     */
    public final Boolean getIsCloseable() {
        return this.isCloseable;
    }

    public final BigDecimal getCreditAvailable() {
        return this.creditAvailable;
    }

    public final BigDecimal getCreditLimit() {
        return this.creditLimit;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setIsCloseable(Boolean isCloseable) {
        this.isCloseable = isCloseable;
    }

    public final void setCreditAvailable(BigDecimal creditAvailable) {
        this.creditAvailable = creditAvailable;
    }

    public final void setCreditLimit(BigDecimal creditLimit) {
        this.creditLimit = creditLimit;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }
}
