package app.card.info;

import java.math.BigDecimal;

import model4.BaseInfoModel;

/**
 * Plain holder read only through getters. Each getter returns its field as stored, so any field
 * left unset comes back as null.
 */
public final class CardInfo extends BaseInfoModel {

    /**
     * Point amounts are BigDecimal. Compare them with compareTo, because equals also compares
     * scale and so treats 1.0 and 1.00 as different.
     */
    private BigDecimal availableMerchantPointAmount;
    private BigDecimal availableWorldPointAmount;
    private String cardName;
    private String maskedCardNo;
    private String cardType;
    private String clubCode;
    private String productCode;

    /**
     * Gets available merchant point amount.
     *
     * @return the available merchant point amount
     */
    public BigDecimal getAvailableMerchantPointAmount() {
        return availableMerchantPointAmount;
    }

    /**
     * Gets available world point amount.
     *
     * @return the available world point amount
     */
    public BigDecimal getAvailableWorldPointAmount() {
        return availableWorldPointAmount;
    }


    /**
     * Gets card name.
     *
     * @return the card name
     */
    public String getCardName() {
        return cardName;
    }

    /**
     * Gets masked card no.
     *
     * @return the masked card no
     */
    public String getMaskedCardNo() {
        return maskedCardNo;
    }

    /**
     * Gets card type.
     *
     * @return the card type
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Gets club code.
     *
     * @return the club code
     */
    public String getClubCode() {
        return clubCode;
    }

    /**
     * Gets product code.
     *
     * @return the product code
     */
    public String getProductCode() {
        return productCode;
    }

}
