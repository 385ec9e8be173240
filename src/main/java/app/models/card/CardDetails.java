/*
 * Card details: card number, currency, CVV, main card number and expiry date held as strings, plus
 * the available limit as a BigDecimal. Each getter returns its field as stored.
 */
package app.models.card;

import java.math.BigDecimal;

public final class CardDetails {
    private String cardNo;
    private String curr;
    private String cvv;
    private String mainCardNo;
    private String expiryDate;
    private BigDecimal availableLimit;

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getCurr() {
        return curr;
    }

    public final String getCvv() {
        return cvv;
    }

    public final String getExpiryDate() {
        return expiryDate;
    }

    public final String getMainCardNo() {
        return mainCardNo;
    }
}
