/*
 * Serializable progress and reward state for one campaign, such as step counts, spending amounts,
 * earned rewards and dates. Most fields are read through getters only, while the end date and the
 * horeca flag can be changed after loading. Campaign holds one instance and hands out the same
 * reference, so these changes are shared with it.
 */
package io.codevo.wallet.model.home;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public final class CampaignTrackingData implements Serializable {
    private Boolean additionalRewardCampaign;
    private Integer additionalRewardProgressedStepCount;
    private String additionalSubType;
    private List<CampaignAdditionalModel> campaignAdditionalModels;
    private String campaignCode;
    private Date campaignEndDate;
    /**
     * Integer steps, read through getCampaignStepCounts; the list is returned by reference and is
     * null if never set.
     */
    private List<Integer> campaignStepCounts;
    private Boolean completed;
    private Integer deserveCount;
    private String displayType;
    private String joinCondition;
    private Boolean limitedPercentageCampaign;
    private BigDecimal percentageOfTransactionsMade;
    private Date pointLoadDate;
    private Date previousMonthLoadDate;
    private BigDecimal previousMonthRewardAmount;
    private Integer progressedStepCount;
    /**
     * Amounts are kept as BigDecimal, which avoids binary rounding of decimal values.
     */
    private List<BigDecimal> requiredSpendingAmounts;
    private String rewardType;
    private BigDecimal totalRewardCanBeEarned;
    private BigDecimal totalRewardEarned;
    private BigDecimal totalTransactionAmount;
    private BigDecimal totalTransactionAmountRequired;
    /**
     * Starts as false rather than null, unlike the other Boolean fields, so getHorecaCampaign
     * returns false unless the value is overwritten or markHorecaCampaign runs.
     */
    private Boolean horecaCampaign = false;
    private String trackingSummaryText;
    private String uniqueCode;

    public final Boolean getAdditionalRewardCampaign() {
        return this.additionalRewardCampaign;
    }

    public final Integer getAdditionalRewardProgressedStepCount() {
        return this.additionalRewardProgressedStepCount;
    }

    public final String getAdditionalSubType() {
        return this.additionalSubType;
    }

    public final List<CampaignAdditionalModel> getCampaignAdditionalModels() {
        return this.campaignAdditionalModels;
    }

    public final Date getCampaignEndDate() {
        return this.campaignEndDate;
    }

    public final List<Integer> getCampaignStepCounts() {
        return this.campaignStepCounts;
    }

    public final Integer getDeserveCount() {
        return this.deserveCount;
    }

    public final String getDisplayType() {
        return this.displayType;
    }

    public final Boolean getHorecaCampaign() {
        return this.horecaCampaign;
    }

    public final BigDecimal getPercentageOfTransactionsMade() {
        return this.percentageOfTransactionsMade;
    }

    public final Integer getProgressedStepCount() {
        return this.progressedStepCount;
    }

    public final List<BigDecimal> getRequiredSpendingAmounts() {
        return this.requiredSpendingAmounts;
    }

    public final String getRewardType() {
        return this.rewardType;
    }

    public final BigDecimal getTotalRewardEarned() {
        return this.totalRewardEarned;
    }

    public final BigDecimal getTotalTransactionAmount() {
        return this.totalTransactionAmount;
    }

    public final BigDecimal getTotalTransactionAmountRequired() {
        return this.totalTransactionAmountRequired;
    }

    public final String getTrackingSummaryText() {
        return this.trackingSummaryText;
    }

    public final String getUniqueCode() {
        return this.uniqueCode;
    }

    /**
     * Takes a Timestamp but stores it in a Date field; Timestamp is a Date subclass, so the stored
     * object stays a Timestamp at runtime.
     */
    public final void setCampaignEndDate(Timestamp campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    /**
     * One-way switch, because no method sets the flag back to false.
     */
    public final void markHorecaCampaign() {
        this.horecaCampaign = true;
    }
}
