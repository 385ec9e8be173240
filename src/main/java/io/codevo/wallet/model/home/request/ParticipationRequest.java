package io.codevo.wallet.model.home.request;

import java.io.Serializable;

/**
 * Participation request of the campaign detail screen: the campaign's code and transaction key,
 * and the guid of the push that opened it.
 */
public final class ParticipationRequest implements Serializable {
    private Long campaignCode;
    private String campaignKey;
    private String pushGuid;

    public final Long getCampaignCode() {
        return this.campaignCode;
    }

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final String getCampaignKey() {
        return this.campaignKey;
    }

    public final void setCampaignKey(String campaignKey) {
        this.campaignKey = campaignKey;
    }

    public final String getPushGuid() {
        return this.pushGuid;
    }

    public final void setPushGuid(String pushGuid) {
        this.pushGuid = pushGuid;
    }
}
