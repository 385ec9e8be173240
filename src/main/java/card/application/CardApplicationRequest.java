package card.application;

import java.math.BigDecimal;

/** The card of an application as the card password and card detail screens send and show it. */
public final class CardApplicationRequest {
    private String cardTypeCode;
    private String cardType;
    private String cardName;
    private String cardProductId;
    private String productCode;
    private String clubCode;
    private String clubName;
    private String maskedCardNo;
    private String embossName;
    private BigDecimal cardLimit;
    private String applicationReason;
    private String applicationChannel;
    private String applicationDate;

    public final String getCardTypeCode() {
        return cardTypeCode;
    }

    public final void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public final String getCardType() {
        return cardType;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final String getCardName() {
        return cardName;
    }

    public final void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public final String getCardProductId() {
        return cardProductId;
    }

    public final void setCardProductId(String cardProductId) {
        this.cardProductId = cardProductId;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final String getClubCode() {
        return clubCode;
    }

    public final void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public final void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public final String getMaskedCardNo() {
        return maskedCardNo;
    }

    public final void setMaskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
    }

    public final void setEmbossName(String embossName) {
        this.embossName = embossName;
    }

    public final void setCardLimit(BigDecimal cardLimit) {
        this.cardLimit = cardLimit;
    }

    public final void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    public final void setApplicationChannel(String applicationChannel) {
        this.applicationChannel = applicationChannel;
    }

    public final void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public final String getEmbossName() {
        return this.embossName;
    }

    public final BigDecimal getCardLimit() {
        return this.cardLimit;
    }

    public final String getApplicationReason() {
        return this.applicationReason;
    }

    public final String getApplicationDate() {
        return this.applicationDate;
    }
}
