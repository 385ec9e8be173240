/*
 * Pairs a campaign code with a transaction key; both are object fields and stay null until their
 * setters are called.
 */
package io.codevo.wallet.model.home.request;

public final class CampaignTransactionRequest {
    private Long campaignCode;
    private String campaignTransactionKey;

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final void setCampaignTransactionKey(String campaignTransactionKey) {
        this.campaignTransactionKey = campaignTransactionKey;
    }
}
