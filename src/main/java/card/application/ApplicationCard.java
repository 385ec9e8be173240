package card.application;

import java.math.BigDecimal;

/**
 * The card of a card application: CardApplication holds one for a credit card (types M, S, V) and
 * one for a debit card (type D). Fields the server doesn't send for a kind stay null.
 */
public final class ApplicationCard {
    private String cardId;
    private String cardNo;
    private String cardNumber;
    private String cardToken;
    private String cardType;
    private String cardProductId;
    private String productCode;
    private String clubCode;
    private String clubName;
    private String brandCode;
    private String iconCode;
    private String embossName;
    private BigDecimal cardLimit;
    private String applicationReason;
    private String label;
    private String subtitle;
    private String detail;

    public final String getCardId() {
        return cardId;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getCardToken() {
        return cardToken;
    }

    public final String getCardType() {
        return cardType;
    }

    public final String getCardProductId() {
        return cardProductId;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final String getClubCode() {
        return clubCode;
    }

    public final String getClubName() {
        return clubName;
    }

    public final String getBrandCode() {
        return brandCode;
    }

    public final String getIconCode() {
        return iconCode;
    }

    public final String getEmbossName() {
        return embossName;
    }

    public final BigDecimal getCardLimit() {
        return cardLimit;
    }

    public final String getApplicationReason() {
        return applicationReason;
    }

    public final String getLabel() {
        return label;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getDetail() {
        return detail;
    }
}
