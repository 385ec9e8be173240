/*
 * A mutable data holder for one campaign installment offer on a card transaction. It holds the
 * campaign and club codes, the transaction's date, merchant, card and amount, and the installment
 * count with the rates and amounts that go with it. There are only getters and setters: nothing is
 * computed, checked, or kept consistent between fields, so a total amount need not match the other
 * values.
 */
package io.codevo.wallet.cards.installmentandpostponement.models;

import java.math.BigDecimal;
import java.util.Date;

public class CampaignInstallmentDTO {
    /**
     * Every field is a reference type and starts as null; a count, amount, or rate that was never
     * set reads back as null, not zero.
     */
    private Long campaignCode;
    private String clubCode;
    private String clubName;
    private Integer installmentCount;
    /**
     * The getter returns this same Date object, so changing it through the getter also changes
     * this object's state.
     */
    private Date transactionDate;
    private String merchantName;
    private String cardNo;
    /**
     * Money amounts and rates are BigDecimal, so decimal values stay exact; callers must use
     * BigDecimal arithmetic and comparison on them.
     */
    private BigDecimal transactionAmount;
    private BigDecimal totalAmount;
    private BigDecimal kkdfRate;
    private BigDecimal bsmvRate;
    private BigDecimal interestAmount;
    private BigDecimal totalInstallmentFeeRate;
    private BigDecimal installmentFeeRate;
    private BigDecimal installmentAmount;
    /**
     * Stored and returned as given.
     */
    private String informationText;

    /**
     * Getters return fields unchanged, with no defaults or formatting.
     */
    public BigDecimal getBsmvRate() {
        return bsmvRate;
    }

    public Long getCampaignCode() {
        return campaignCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getInformationText() {
        return informationText;
    }

    public BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public Integer getInstallmentCount() {
        return installmentCount;
    }

    public BigDecimal getInstallmentFeeRate() {
        return installmentFeeRate;
    }

    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public BigDecimal getKkdfRate() {
        return kkdfRate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalInstallmentFeeRate() {
        return totalInstallmentFeeRate;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * Setters store the argument as given, null included, without rounding or validation.
     */
    public void setBsmvRate(BigDecimal bsmvRate) {
        this.bsmvRate = bsmvRate;
    }

    public void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setInformationText(String informationText) {
        this.informationText = informationText;
    }

    public void setInstallmentAmount(BigDecimal installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentCount(Integer installmentCount) {
        this.installmentCount = installmentCount;
    }

    public void setInstallmentFeeRate(BigDecimal installmentFeeRate) {
        this.installmentFeeRate = installmentFeeRate;
    }

    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }

    public void setKkdfRate(BigDecimal kkdfRate) {
        this.kkdfRate = kkdfRate;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalInstallmentFeeRate(BigDecimal totalInstallmentFeeRate) {
        this.totalInstallmentFeeRate = totalInstallmentFeeRate;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }
}
