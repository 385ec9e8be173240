/*
 * Card summary model extending BaseInfoModel. It holds available and total limits, current debt,
 * brand, club, emboss name, product code and masked main and supplementary card numbers, but
 * exposes getters for only five of them.
 */
package app.card3;

import model4.BaseInfoModel;

import java.math.BigDecimal;

public final class CardSummary extends BaseInfoModel {

    /**
     * Money amounts are BigDecimal so they stay exact; each getter returns null while its field is
     * unset.
     */
    private BigDecimal availableLimit;
    private String cardBrand;
    private String clubCode;
    private String clubName;
    private BigDecimal currentDebt;
    private String embossName;
    private String maskedMainCardNo;
    private String maskedSuppCardNo;
    private String productCode;
    private BigDecimal totalLimit;

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final String getMaskedSuppCardNo() {
        return maskedSuppCardNo;
    }

    public final String getClubCode() {
        return clubCode;
    }

    public final String getClubName() {
        return clubName;
    }

    public final String getProductCode() {
        return productCode;
    }

}
