/*
 * Holds the commission quoted for paying with one card: the card's number, product id and type,
 * the commission amount and its currency, and whether a related card exists. The getters and
 * setters store and return values unchanged, with no checks.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import java.math.BigDecimal;

import model4.VersionedModel;

public class GetCommissionResponseDTO extends VersionedModel {
    private String cardNumber;
    private String cardProductId;
    private String cardType;
    /**
     * BigDecimal keeps the amount exact, but it carries no currency of its own, so it must be read
     * together with currency.
     */
    private BigDecimal commissionAmount;
    private String currency;
    /**
     * This is a boxed Boolean, so null means the value was not set, which differs from false.
     */
    private Boolean hasRelatedCard;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardProductId() {
        return this.cardProductId;
    }

    public String getCardType() {
        return this.cardType;
    }

    public BigDecimal getCommissionAmount() {
        return this.commissionAmount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public Boolean getHasRelatedCard() {
        return this.hasRelatedCard;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardProductId(String cardProductId) {
        this.cardProductId = cardProductId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCommissionAmount(BigDecimal bigDecimal) {
        this.commissionAmount = bigDecimal;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHasRelatedCard(Boolean hasRelatedCard) {
        this.hasRelatedCard = hasRelatedCard;
    }
}
