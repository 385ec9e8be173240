/*
 * Read-only data for a supplementary credit card: limit, club, currency, foreign statement flag,
 * masked numbers for itself and its main card, and product code. The class exposes getters and no
 * setters.
 */
package cardinfo;

import carddetail.DebtInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class SupplementaryCreditCard {

    private BigDecimal availableLimit;

    private Date billDate;

    private String clubCode;

    private String clubName;

    private String currencyCode;

    private List<DebtInfo> debtInfoList;

    private Boolean isBusinessCard;

    private Boolean isForeignStmtInstructed;

    private String maskedCardNo;

    /**
     * Carries the main card's masked number as a string, so the link to the main card is by value,
     * not by object reference.
     */
    private String maskedMainCardNo;

    private String productCode;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final Boolean getIsForeignStmtInstructed() {
        return this.isForeignStmtInstructed;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getMaskedMainCardNo() {
        return this.maskedMainCardNo;
    }

    public final String getProductCode() {
        return this.productCode;
    }
}
