/*
 * Read-only holder for a campaign's join condition, its tracking data and a shortened URL; nothing
 * in the class assigns the fields, and each getter returns the stored value unchanged.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.CampaignTrackingData;

public final class CampaignCodeInfo {
    private String campaignJoinCondition;
    private CampaignTrackingData customerCampaignRelationModel;
    private String shortenedUrl;

    public final String getCampaignJoinCondition() {
        return this.campaignJoinCondition;
    }

    public final CampaignTrackingData getCustomerCampaignRelationModel() {
        return this.customerCampaignRelationModel;
    }

    public final String getShortenedUrl() {
        return this.shortenedUrl;
    }
}
