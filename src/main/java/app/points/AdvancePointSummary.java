package app.points;

import java.math.BigDecimal;

import model4.BaseInfoModel;

/**
 * Advance-point figures for a card in both the card currency and in TL.
 */
public final class AdvancePointSummary extends BaseInfoModel {

    private BigDecimal totalPointAmount;

    private BigDecimal advPointAmount;

    private BigDecimal advPointAmountRemaining;

    private String packageTypeDesc;

    /**
     * Dates are kept as raw Strings; no format is checked or parsed here.
     */
    private String startDate;

    private String expireDate;

    private String currency;

    /**
     * Each InTL figure is its own field and is not computed from the card-currency amount; nothing
     * here keeps the two consistent.
     */
    private BigDecimal advPointAmountRemainingInTL;

    private BigDecimal totalPointAmountInTL;

    private BigDecimal advPointAmountInTL;

    public BigDecimal getAdvPointAmountInTL() {
        return advPointAmountInTL;
    }

    public BigDecimal getAdvPointAmountRemainingInTL() {
        return advPointAmountRemainingInTL;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getPackageTypeDesc() {
        return packageTypeDesc;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getTotalPointAmountInTL() {
        return totalPointAmountInTL;
    }
}
