/*
 * Serializable set of card options: mostly index values, plus an email, a message text and two
 * flags, read through getters.
 */
package app.card.model;

import java.io.Serializable;

public final class CardOptions implements Serializable {
    /**
     * The boxed Integer and Boolean fields can be null, so callers must null-check a getter's
     * result before unboxing it to int or boolean.
     */
    private Integer accountIndex;
    private Boolean autoLimitIncreaseHidden;
    private Integer autoPaymentOrderTypeIndex;
    private Integer cardDeliveryAddressIndex;
    private String email;
    private Integer emailIndex;
    private Integer extreAddressIndex;
    private Integer extreDeliveryTypeIndex;
    private Integer extrePeriodIndex;
    private Integer internetShoppingAuthIndex;
    private String pivotCardMessage;
    private Boolean virtualCard;

    /**
     * Returns null, not false, when the value was never set.
     */
    public final Boolean getAutoLimitIncreaseHidden() {
        return this.autoLimitIncreaseHidden;
    }

    public final Integer getCardDeliveryAddressIndex() {
        return this.cardDeliveryAddressIndex;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Index getters return the stored value as it is, with no range check.
     */
    public final Integer getEmailIndex() {
        return this.emailIndex;
    }

    public final Integer getExtreAddressIndex() {
        return this.extreAddressIndex;
    }

    public final Integer getExtreDeliveryTypeIndex() {
        return this.extreDeliveryTypeIndex;
    }

    public final Integer getExtrePeriodIndex() {
        return this.extrePeriodIndex;
    }

    public final Boolean getVirtualCard() {
        return this.virtualCard;
    }
}
