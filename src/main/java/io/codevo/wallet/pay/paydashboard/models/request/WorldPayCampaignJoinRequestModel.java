/*
 * Carries a campaign code and a campaign type for a join call on top of BaseRequest; the setters
 * store values without checks, so either field may remain null.
 */
package io.codevo.wallet.pay.paydashboard.models.request;

import model4.BaseRequest;

public class WorldPayCampaignJoinRequestModel extends BaseRequest {

    private Long campaignCode;
    private String campaignType;

    public Long getCampaignCode() {
        return campaignCode;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }
}
