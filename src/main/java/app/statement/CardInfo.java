/*
 * Carries one card's details: masked card numbers, type and brand codes, club data, debt and
 * installment amounts, available limit and next statement date. Getters return fields as stored,
 * so a null from the source stays null.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.BaseInfoModel;

public final class CardInfo extends BaseInfoModel {

    private String maskedMainCardNo;
    private String cardType;
    private String maskedCardNo;
    private String cardBrand;
    private String productCode;
    private String clubCode;
    private String clubName;
    private BigDecimal currentDebt;
    private BigDecimal remainingCycleDebt;
    private BigDecimal currentPeriodTrxTotalAmount;
    private Date nextMonthStatementIssueDate;
    private BigDecimal totalInstallmentForThisPeriod;
    private BigDecimal remainingTotalInstallmentAmount;
    private BigDecimal availableCardLimit;

    public final BigDecimal getCurrentDebt() {
        return currentDebt;
    }

    public final BigDecimal getCurrentPeriodTrxTotalAmount() {
        return currentPeriodTrxTotalAmount;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this model's
     * value too.
     */
    public final Date getNextMonthStatementIssueDate() {
        return nextMonthStatementIssueDate;
    }

    public final BigDecimal getRemainingTotalInstallmentAmount() {
        return remainingTotalInstallmentAmount;
    }

    public final BigDecimal getAvailableCardLimit() {
        return availableCardLimit;
    }

    public final String getCardType() {
        return cardType;
    }
}
