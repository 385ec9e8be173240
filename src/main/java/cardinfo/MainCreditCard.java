/*
 * Read-only details of a main credit card: available limit, bill date, club, debt list, flags,
 * masked number and product code. The class has getters and no setters.
 */
package cardinfo;

import carddetail.DebtInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class MainCreditCard {

    /**
     * BigDecimal keeps money amounts exact. Compare limits with compareTo, since equals also
     * compares scale, so 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal availableLimit;

    private Date billDate;

    private String clubCode;

    private String clubName;

    private List<DebtInfo> debtInfoList;

    private Boolean hasVirtualCard;

    private Boolean isBusinessCard;

    private Boolean isForeignStmtInstructed;

    private Boolean isZeroLimitCard;

    private String maskedCardNo;

    private String productCode;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this card's bill date.
     */
    public final Date getBillDate() {
        return this.billDate;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    /**
     * Returns the stored list reference directly, so changes made through it show up for everyone
     * who reads this card.
     */
    public final List<DebtInfo> getDebtInfoList() {
        return this.debtInfoList;
    }

    public final Boolean getHasVirtualCard() {
        return this.hasVirtualCard;
    }

    public final Boolean getIsBusinessCard() {
        return this.isBusinessCard;
    }

    public final Boolean getIsForeignStmtInstructed() {
        return this.isForeignStmtInstructed;
    }

    public final Boolean getIsZeroLimitCard() {
        return this.isZeroLimitCard;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getProductCode() {
        return this.productCode;
    }
}
