/*
 * Summarises one card through its number, masked main card number, brand, club code and name,
 * emboss name, currency and available limit, extending BaseInfoModel.
 */
package app.card;

import java.math.BigDecimal;
import model4.BaseInfoModel;

public final class CardSummaryDetails extends BaseInfoModel {
    private BigDecimal availableLimit;
    private String cardBrand;
    private String cardNo;
    private String clubCode;
    private String clubName;
    private String curr;
    private String embossName;
    private String maskedMainCardNo;

    /**
     * Returns the limit exactly as stored, possibly null, with no currency attached to the value.
     */
    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    /**
     * Kept apart from cardNo, which getCardNo returns unmasked.
     */
    public final String getMaskedMainCardNo() {
        return this.maskedMainCardNo;
    }

    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final String getCardNo() {
        return this.cardNo;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }
}
