package app.points;

import java.math.BigDecimal;

import model4.BaseInfoModel;

/**
 * Describes the point summary for a card: the currency, the currently available
 * point amount, its description and when it expires.
 */
public final class AvailablePointSummary extends BaseInfoModel {

    private String currency;

    private BigDecimal availablePointAmount;

    private BigDecimal availablePoint;

    private String expiryDate;

    private String description;

    /**
     * May be null. Use compareTo rather than equals, because BigDecimal.equals treats 1.0 and 1.00
     * as different.
     */
    public BigDecimal getAvailablePointAmount() {
        return availablePointAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
