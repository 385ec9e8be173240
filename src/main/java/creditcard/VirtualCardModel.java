/*
 * Describes one virtual card: its available limit, brand, club code and name, security code,
 * expiry, product code, the virtual card number in full and masked form, and the masked main card
 * number. Each getter returns its field as stored.
 */
package creditcard;

import java.math.BigDecimal;

public final class VirtualCardModel {
    private BigDecimal    availableLimit;
    private String        cardBrand;
    private String        clubCode;
    private String        clubName;
    private String        cvv;
    private String        expireDate;
    private Boolean       isForeignStmtInstructed;
    private String        maskedMainCardNo;
    /**
     * Both the full and the masked virtual card numbers are stored; nothing here derives one from
     * the other.
     */
    private String        maskedVirtualCardNo;
    private String        productCode;
    private String        virtualCardNo;

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final String getCardBrand() {
        return cardBrand;
    }

    public final String getClubCode() {
        return clubCode;
    }

    public final String getClubName() {
        return clubName;
    }

    public final String getCvv() {
        return cvv;
    }

    public final String getExpireDate() {
        return expireDate;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    public final String getMaskedVirtualCardNo() {
        return maskedVirtualCardNo;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final String getVirtualCardNo() {
        return virtualCardNo;
    }
}
