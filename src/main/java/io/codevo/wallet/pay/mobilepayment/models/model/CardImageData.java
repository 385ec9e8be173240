/*
 * Identifies a card image by type, brand, club code and product code, compared without regard to
 * case, so instances can act as map or set keys. lastDigits travels with the data but takes no
 * part in equals or hashCode. Two cards that differ only in their last digits therefore count as
 * equal.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

import io.codevo.wallet.common.util.StringUtils;

import java.io.Serializable;
import java.util.Locale;

public class CardImageData implements Serializable {

    private String cardType;

    private String cardBrand;

    private String clubCode;

    private String productCode;

    /**
     * Not compared by equals or hashed by hashCode.
     */
    private String lastDigits;

    public CardImageData() {

    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof CardImageData)) {
            return false;
        }

        CardImageData otherCardImageData = (CardImageData) obj;
        Locale locale = StringUtils.TURKISH_LOCALE;

        // A field matches when both sides are null, or both are non-null and equal ignoring case.
        // A null on one side only fails the match.
        boolean isSameCardType = cardType != null ? cardType.equalsIgnoreCase(otherCardImageData.cardType) : otherCardImageData.cardType == null;
        boolean isSameCardBrand =
                cardBrand != null ? cardBrand.equalsIgnoreCase(otherCardImageData.cardBrand) : otherCardImageData.cardBrand == null;
        boolean isSameClubCode =
                clubCode != null ? clubCode.equalsIgnoreCase(otherCardImageData.clubCode) : otherCardImageData.clubCode == null;
        boolean isSameProductCode =
                productCode != null ? productCode.equalsIgnoreCase(otherCardImageData.productCode) : otherCardImageData.productCode == null;

        return isSameCardType && isSameCardBrand && isSameClubCode && isSameProductCode;
    }

    /**
     * Combines the four compared fields with the usual multiplier of 31 and leaves out lastDigits,
     * as equals does, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {

        int result = caseInsensitiveHash(cardType);
        result = 31 * result + caseInsensitiveHash(cardBrand);
        result = 31 * result + caseInsensitiveHash(clubCode);
        result = 31 * result + caseInsensitiveHash(productCode);
        return result;
    }

    private static int caseInsensitiveHash(String value) {

        if (value == null) {
            // A null field hashes to 0, matching equals, which treats two nulls as equal.
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            // Folding each char through upper case and then lower case gives the same value for
            // chars that equalsIgnoreCase treats as equal. For example, 'A' and 'a' both become
            // 'a', so "Visa" and "VISA" hash alike.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return hash;
    }

    public String getCardBrand() {

        return cardBrand;
    }

    public String getCardType() {

        return cardType;
    }

    public String getClubCode() {

        return clubCode;
    }

    public String getLastDigits() {

        return lastDigits;
    }

    public String getProductCode() {

        return productCode;
    }

    public void setCardBrand(String cardBrand) {

        this.cardBrand = cardBrand;
    }

    public void setCardType(String cardType) {

        this.cardType = cardType;
    }

    public void setClubCode(String clubCode) {

        this.clubCode = clubCode;
    }

    public void setLastDigits(String lastDigits) {

        this.lastDigits = lastDigits;
    }

    public void setProductCode(String productCode) {

        this.productCode = productCode;
    }

    /**
     * Stores all five values as given. The no-argument constructor leaves every field null.
     */
    public CardImageData(String cardType, String cardBrand, String clubCode, String productCode, String lastDigits) {

        this.cardType = cardType;
        this.cardBrand = cardBrand;
        this.clubCode = clubCode;
        this.productCode = productCode;
        this.lastDigits = lastDigits;
    }

}
