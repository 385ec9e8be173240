/*
 * Holds a virtual card number next to its main card number, with CVV, expiry date string,
 * available limit and a RoofLimitInfo. Each getter returns the stored value. getRoofInfoModel
 * hands out the same RoofLimitInfo instance, so calling its setters changes this object's data.
 */
package app.card;

import java.math.BigDecimal;

public final class VirtualCardInfo {
    private BigDecimal availableLimit;
    private String cvv;
    private String expiryDate;
    private String mainCardNo;
    private RoofLimitInfo roofInfoModel;
    private String virtualCardNo;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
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

    public final RoofLimitInfo getRoofInfoModel() {
        return this.roofInfoModel;
    }

    public final String getVirtualCardNo() {
        return this.virtualCardNo;
    }
}
