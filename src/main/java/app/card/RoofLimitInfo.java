/*
 * Mutable holder for customerBusinessLimitUsed, customerIndividualLimit, an isRoofLimitUser flag
 * and two visibility flags, each with a getter and setter that store values unchanged.
 * CreditCardBill, CreditCardLimit and VirtualCardInfo each keep one as roofInfoModel and return it
 * by reference, so calling a setter here changes the data those objects report.
 */
package app.card;

import java.math.BigDecimal;

public final class RoofLimitInfo {
    private BigDecimal customerBusinessLimitUsed;
    private BigDecimal customerIndividualLimit;
    /**
     * This flag is a Boolean wrapper and reads as null until set. The two visibility flags below
     * are primitives, start as false and can never be null.
     */
    private Boolean isRoofLimitUser;
    private boolean roofInfoIsVisible;
    private boolean roofLimitInfoIsVisible;

    public final BigDecimal getCustomerBusinessLimitUsed() {
        return this.customerBusinessLimitUsed;
    }

    public final BigDecimal getCustomerIndividualLimit() {
        return this.customerIndividualLimit;
    }

    public final Boolean getIsRoofLimitUser() {
        return this.isRoofLimitUser;
    }

    public final boolean getRoofInfoIsVisible() {
        return this.roofInfoIsVisible;
    }

    public final boolean getRoofLimitInfoIsVisible() {
        return this.roofLimitInfoIsVisible;
    }

    public final void setCustomerBusinessLimitUsed(BigDecimal customerBusinessLimitUsed) {
        this.customerBusinessLimitUsed = customerBusinessLimitUsed;
    }

    /**
     * Stores the amount as given; nothing compares it with customerBusinessLimitUsed.
     */
    public final void setCustomerIndividualLimit(BigDecimal customerIndividualLimit) {
        this.customerIndividualLimit = customerIndividualLimit;
    }

    public final void setIsRoofLimitUser(Boolean isRoofLimitUser) {
        this.isRoofLimitUser = isRoofLimitUser;
    }

    public final void setRoofInfoIsVisible(boolean roofInfoIsVisible) {
        this.roofInfoIsVisible = roofInfoIsVisible;
    }

    public final void setRoofLimitInfoIsVisible(boolean roofLimitInfoIsVisible) {
        this.roofLimitInfoIsVisible = roofLimitInfoIsVisible;
    }
}
