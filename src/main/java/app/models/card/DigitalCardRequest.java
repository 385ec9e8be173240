/*
 * The request side of DigitalCardDetails. It holds the account, the physical-card flag, the masked
 * main card number, the available limit and the requested digital limit, but no digital card
 * number or info text.
 */
package app.models.card;

import java.math.BigDecimal;

import model4.BaseModel;

public final class DigitalCardRequest extends BaseModel {
    private String accountNo;
    private Boolean hasPhysicalCard;
    private String maskedMainCardNo;
    private BigDecimal availableLimit;
    private BigDecimal requestedDigitalCardLimit;

    public final String getAccountNo() {
        return accountNo;
    }

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final Boolean getHasPhysicalCard() {
        return hasPhysicalCard;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    public final BigDecimal getRequestedDigitalCardLimit() {
        return requestedDigitalCardLimit;
    }
}
