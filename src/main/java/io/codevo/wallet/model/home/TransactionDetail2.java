/*
 * Serializable details of one card transaction, covering card, club and product data, amounts,
 * reward values, sector and date. It is read-only through getters. A few fields, such as the
 * currency code and the original amount, have no accessor in this class.
 */
package io.codevo.wallet.model.home;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import model4.SectorType;

public final class TransactionDetail2 implements Serializable {
    private Boolean additionalCompleted;
    private String additionalSubType;
    private String brandName;
    private String cardType;
    private String clubCode;
    private String clubName;
    private String currencyCode;
    private String debitProductNo;
    /**
     * Stored as BigDecimal, while the reward totals below are stored as Strings, so callers must
     * parse the rewards before doing arithmetic.
     */
    private BigDecimal localTxnAmount;
    private String maskedCardNo;
    private BigDecimal originalTxnAmt;
    private String participationChannel;
    private String productNo;
    /**
     * A plain String here, not the RewardType enum, so no Gson mapping to constants applies to
     * this field.
     */
    private String rewardType;
    private SectorType sectorCode;
    /**
     * Kept as text, so any number format comes from the data itself and is not checked here.
     */
    private String totalAdditionalRewardAmount;
    private String totalRewardAmount;
    private Date txnDate;
    /**
     * Boxed, so it is null when absent.
     */
    private Integer txnNo;

    public final Boolean getAdditionalCompleted() {
        return this.additionalCompleted;
    }

    public final String getAdditionalSubType() {
        return this.additionalSubType;
    }

    public final String getBrandName() {
        return this.brandName;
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

    public final String getDebitProductNo() {
        return this.debitProductNo;
    }

    public final BigDecimal getLocalTxnAmount() {
        return this.localTxnAmount;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getParticipationChannel() {
        return this.participationChannel;
    }

    public final String getProductNo() {
        return this.productNo;
    }

    public final String getRewardType() {
        return this.rewardType;
    }

    public final SectorType getSectorCode() {
        return this.sectorCode;
    }

    public final String getTotalAdditionalRewardAmount() {
        return this.totalAdditionalRewardAmount;
    }

    public final String getTotalRewardAmount() {
        return this.totalRewardAmount;
    }

    public final Date getTxnDate() {
        return this.txnDate;
    }

    public final Integer getTxnNo() {
        return this.txnNo;
    }
}
