/*
 * Describes one card: product and brand names, card type, club code and name, emboss name, masked
 * number, product code and several yes/no flags. Only the masked number, card type, club code,
 * club name and emboss name have setters, so only they can be replaced after construction. The
 * flags are Boolean wrappers, so their getters can return null, which callers must handle apart
 * from false.
 */
package app.card;

import model4.BaseInfoModel;

public final class CardDetails extends BaseInfoModel {
    private String adcProductName;
    private String cardBrand;
    private String cardType;
    private String clubCode;
    private String clubName;
    private String embossName;
    private Boolean hasVirtualCard;
    private Boolean isBusiness;
    private Boolean isFavoriteCard;
    private Boolean isReceivedSuppCard;
    private Boolean isZeroLimitCard;
    private String maskedCardNo;
    private String productCode;

    public final String getAdcProductName() {
        return this.adcProductName;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    /**
     * Returns the wrapper as stored, so an unset flag comes back as null, and unboxing it into a
     * boolean throws NullPointerException.
     */
    public final Boolean getIsReceivedSuppCard() {
        return this.isReceivedSuppCard;
    }

    public final Boolean getIsZeroLimitCard() {
        return this.isZeroLimitCard;
    }

    /**
     * Stores the value as given, with no format or null check.
     */
    public final void setMaskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
    }

    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getEmbossName() {
        return this.embossName;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public final void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public final void setEmbossName(String embossName) {
        this.embossName = embossName;
    }
}
