/*
 * Groups a card's number, main card number, CVV, expiry date string and available limit. The class
 * declares no setters, and each getter returns the stored value as is, which is null for a field
 * never assigned.
 */
package app.card;

import java.math.BigDecimal;

public final class CardCredentials {
    private BigDecimal availableLimit;
    private String cardNo;
    private String curr;
    private String cvv;
    private String expiryDate;
    private String mainCardNo;

    /**
     * The limit is a BigDecimal, so the exact decimal scale is kept, and it may come back null.
     */
    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getCardNo() {
        return this.cardNo;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getMainCardNo() {
        return this.mainCardNo;
    }
}
