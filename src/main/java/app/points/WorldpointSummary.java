package app.points;

import java.math.BigDecimal;

import model4.BaseInfoModel;

/**
 * Describes the worldpoint campaign details of a card: the current and available
 * point amounts and the expiry date.
 */
public final class WorldpointSummary extends BaseInfoModel {

    private BigDecimal currentWorldpoint;

    private BigDecimal availableWorldpoint;

    private String campaignName;

    private BigDecimal currentWorldpointAmount;

    /**
     * The expiry is a raw String; this class does not parse it.
     */
    private String expiryDate;

    private BigDecimal availableWorldpointAmount;

    private String currency;

    private Boolean pointDetailAvailable;

    /**
     * May be null. Compare values with compareTo, because BigDecimal.equals also compares scale.
     */
    public BigDecimal getAvailableWorldpointAmount() {
        return availableWorldpointAmount;
    }

    public String getCampaignName() {
        return campaignName;
    }

    /** The current points (the points page's balance-change check reads them as points). */
    public BigDecimal getPoints() {
        return currentWorldpoint;
    }

    /** The current points' amount. */
    public BigDecimal getAmount() {
        return currentWorldpointAmount;
    }

    public BigDecimal getCurrentWorldpointAmount() {
        return currentWorldpointAmount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
