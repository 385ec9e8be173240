/*
 * Holds a campaign reply on top of VersionedModel as two lists of WorldPayCampaignModel: all
 * campaigns and the joined ones.
 */
package io.codevo.wallet.pay.paydashboard.models.response.campaigns;

import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

import java.util.List;

import model4.VersionedModel;

public class WorldPayCampaignListResponseModel extends VersionedModel {

    /**
     * The setters keep the caller's list reference, so later changes to that list show through the
     * getters; either list is null until it is set.
     */
    private List<WorldPayCampaignModel> allCampaignList;
    private List<WorldPayCampaignModel> joinedCampaignList;

    public List<WorldPayCampaignModel> getAllCampaignList() {
        return allCampaignList;
    }

    public List<WorldPayCampaignModel> getJoinedCampaignList() {
        return joinedCampaignList;
    }

    public void setAllCampaignList(List<WorldPayCampaignModel> allCampaignList) {
        this.allCampaignList = allCampaignList;
    }

    public void setJoinedCampaignList(List<WorldPayCampaignModel> joinedCampaignList) {
        this.joinedCampaignList = joinedCampaignList;
    }
}
