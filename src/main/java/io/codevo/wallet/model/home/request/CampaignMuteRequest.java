/*
 * Names one campaign by code and transaction key and carries a mute flag; a request built without
 * calling setMute carries false.
 */
package io.codevo.wallet.model.home.request;

public final class CampaignMuteRequest {
    private Long campaignCode;
    private String campaignTransactionKey;
    private boolean mute;

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final void setCampaignTransactionKey(String campaignTransactionKey) {
        this.campaignTransactionKey = campaignTransactionKey;
    }

    public final void setMute(boolean mute) {
        this.mute = mute;
    }
}
