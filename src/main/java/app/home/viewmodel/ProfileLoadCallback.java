/*
 * Receives the tracking data for a campaign detail and stores it on the owner's campaign. It then
 * passes that campaign, the owner's callback, false and the detail given at construction to
 * owner.applyCampaignDetail.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.response.CampaignDetail;
import tracking.CampaignDetailResponse;

public final class ProfileLoadCallback extends BaseViewModel2.BaseCallback<CampaignDetailResponse> {
    public final CampaignDetailCallback owner;
    public final CampaignDetail response;

    public ProfileLoadCallback(CampaignDetailCallback owner, CampaignDetail response) {
        owner.repository.super();
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onSuccess(CampaignDetailResponse campaignDetailResponse) {
        owner.campaign.setTrackingData(campaignDetailResponse.getTrackingData());
        owner.applyCampaignDetail(owner.campaign, owner.callback, false, response);
    }
}
