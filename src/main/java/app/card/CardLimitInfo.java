/*
 * Holds a card number, CVV, expiry date string and BigDecimal limit. Each has a getter and none
 * has a setter here, so an unassigned field reads as null.
 */
package app.card;

import java.math.BigDecimal;

public final class CardLimitInfo {
    private String cardNo;
    private String cvv;
    private String expiryDate;
    private BigDecimal limit;

    public final String getCardNo() {
        return this.cardNo;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final BigDecimal getLimit() {
        return this.limit;
    }
}
