/*
 * Mutable summary of one card: brand, type, type code, club, masked number, product code and a
 * zero-limit flag. Each field has a plain getter and setter with no validation.
 */
package cardinfo;

public final class CardProfile {

    private String cardBrand;

    /**
     * cardType and cardTypeCode are independent strings; setting one does not update the other.
     */
    private String cardType;

    private String cardTypeCode;

    private String clubCode;

    private String clubName;

    /**
     * Holds the number in the masked form it is given; the class does no masking itself.
     */
    private String maskedCardNo;

    private String productCode;

    /**
     * Nullable Boolean, so an unset value is null rather than false.
     */
    private Boolean isZeroLimitCard;

    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final String getCardTypeCode() {
        return this.cardTypeCode;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final Boolean getIsZeroLimitCard() {
        return this.isZeroLimitCard;
    }

    public final void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public final void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public final void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public final void setMaskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final void setIsZeroLimitCard(Boolean isZeroLimitCard) {
        this.isZeroLimitCard = isZeroLimitCard;
    }
}
