/*
 * Digital card state that extends BaseModel: the account, a physical-card flag, the masked main
 * card number, the available limit, the digital card number, the requested digital limit, and an
 * info text with a flag for showing it.
 */
package app.models.card;

import java.math.BigDecimal;

import model4.BaseModel;

public final class DigitalCardDetails extends BaseModel {
    private String accountNo;
    private Boolean hasPhysicalCard;
    private String maskedMainCardNo;
    private BigDecimal availableLimit;
    private String digitalCardNo;
    private BigDecimal requestedDigitalCardLimit;
    private String infoText;
    private Boolean showInfoText;

    public final String getAccountNo() {
        return accountNo;
    }

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final String getDigitalCardNo() {
        return digitalCardNo;
    }

    public final Boolean getHasPhysicalCard() {
        return hasPhysicalCard;
    }

    public final String getInfoText() {
        return infoText;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    public final BigDecimal getRequestedDigitalCardLimit() {
        return requestedDigitalCardLimit;
    }

    /**
     * Boxed, so null is possible; check for null before using it as a condition.
     */
    public final Boolean getShowInfoText() {
        return showInfoText;
    }
}
