/*
 * Pairs a card expiry date, kept as a plain string, with a BigDecimal limit; either getter may
 * return null.
 */
package app.card;

import java.math.BigDecimal;

public final class CardExpiry {
    private String expiryDate;
    private BigDecimal limit;

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final BigDecimal getLimit() {
        return this.limit;
    }
}
