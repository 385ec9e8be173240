/*
 * Carries the data of one campaign offer as plain mutable state. Each field is set and read
 * through its own setter and getter, with no checks, conversion or defaults, so every field starts
 * as null until a setter runs. Amounts are BigDecimal and counts and types are boxed Integer, so a
 * caller reading them must allow for null.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

public class JokerVadaaCampaignDTO extends BaseInfoModel {
    private Integer additionalInstallmentCount;
    private Integer campaignType;
    private String currency;
    private Integer deferredMonths;
    /**
     * The getter returns the same Date instance that was set, so changing that instance elsewhere
     * also changes this object.
     */
    private Date deferredStatementDate;
    /**
     * Held as BigDecimal so the amount keeps its exact decimal scale; no rounding or sign check is
     * applied here.
     */
    private BigDecimal newInstallmentAmount;
    private BigDecimal rewardPointAmount;

    public Integer getAdditionalInstallmentCount() {
        return additionalInstallmentCount;
    }

    public Integer getCampaignType() {
        return campaignType;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getDeferredMonths() {
        return deferredMonths;
    }

    public Date getDeferredStatementDate() {
        return deferredStatementDate;
    }

    public BigDecimal getNewInstallmentAmount() {
        return newInstallmentAmount;
    }

    public BigDecimal getRewardPointAmount() {
        return rewardPointAmount;
    }

    public void setAdditionalInstallmentCount(Integer additionalInstallmentCount) {
        this.additionalInstallmentCount = additionalInstallmentCount;
    }

    public void setCampaignType(Integer campaignType) {
        this.campaignType = campaignType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeferredMonths(Integer deferredMonths) {
        this.deferredMonths = deferredMonths;
    }

    public void setDeferredStatementDate(Date deferredStatementDate) {
        this.deferredStatementDate = deferredStatementDate;
    }

    public void setNewInstallmentAmount(BigDecimal newInstallmentAmount) {
        this.newInstallmentAmount = newInstallmentAmount;
    }

    public void setRewardPointAmount(BigDecimal rewardPointAmount) {
        this.rewardPointAmount = rewardPointAmount;
    }
}
