/*
 * Carries the details of one card, its number, main card number, currency, available limit, expiry
 * and security code with its expiry text, read through getters that return each field as stored,
 * with no checks or formatting.
 */
package creditcard;

import java.math.BigDecimal;

public final class CardDetailInfoModel {
    private BigDecimal  availableLimit;
    private Boolean     cancelVirtualCardButtonVisible;
    private String      cardNo;
    private String      curr;
    private String      cvv;
    private String      cvvExpireInfo;
    private String      expiryDate;
    private String      mainCardNo;

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    /**
     * The field is a boxed Boolean, so this may return null, and unboxing that directly would
     * throw.
     */
    public final Boolean getCancelVirtualCardButtonVisible() {
        return cancelVirtualCardButtonVisible;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getCvv() {
        return cvv;
    }

    public final String getCvvExpireInfo() {
        return cvvExpireInfo;
    }

    public final String getExpiryDate() {
        return expiryDate;
    }

    public final String getMainCardNo() {
        return mainCardNo;
    }
}
