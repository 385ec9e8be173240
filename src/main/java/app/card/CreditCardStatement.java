/*
 * Describes a credit card together with its statement: available limit, bill and due dates, brand,
 * type, club, product code, masked number, emboss name and a mainCardFxDebtInfoList of DebtInfo
 * entries. It extends BaseInfoModel. Unlike CreditCardBill and CreditCardLimit, it returns its
 * foreign-statement flags raw, so both of those getters can return null.
 */
package app.card;

import carddetail.DebtInfo;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import model4.BaseInfoModel;

public final class CreditCardStatement extends BaseInfoModel {
    private BigDecimal availableLimit;
    private Date billDate;
    private String cardBrand;
    private String cardType;
    private String clubCode;
    private String clubName;
    private Date dueDate;
    private String embossName;
    private Boolean hasForeignExchangeTransaction;
    private Boolean hasVirtualCard;
    private Boolean isBusiness;
    private Boolean isFavoriteCard;
    private Boolean isForeignStmtInstructed;
    private List<DebtInfo> mainCardFxDebtInfoList;
    private String maskedCardNo;
    private String productCode;
    private Integer virtualCardIndex;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    /**
     * No null default is applied here, so unboxing an unset flag throws NullPointerException.
     */
    public final Boolean getHasForeignExchangeTransaction() {
        return this.hasForeignExchangeTransaction;
    }

    public final Boolean getIsForeignStmtInstructed() {
        return this.isForeignStmtInstructed;
    }

    /**
     * Returns the stored list reference, which may be null and is shared with the caller.
     */
    public final List<DebtInfo> getMainCardFxDebtInfoList() {
        return this.mainCardFxDebtInfoList;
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

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }
}
