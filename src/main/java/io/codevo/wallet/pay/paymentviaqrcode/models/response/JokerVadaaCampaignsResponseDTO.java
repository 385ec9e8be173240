/*
 * Returns JokerVadaa campaigns as a list together with a hasAvailableCampaign flag. The flag is
 * stored separately and not derived from the list, so it can disagree with an empty or null
 * campaignList. Both fields start null until set.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import io.codevo.wallet.pay.paymentviaqrcode.models.model.JokerVadaaCampaignDTO;

import java.util.List;

import model4.VersionedModel;

public class JokerVadaaCampaignsResponseDTO extends VersionedModel {

    private List<JokerVadaaCampaignDTO> campaignList;
    private Boolean hasAvailableCampaign;

    public List<JokerVadaaCampaignDTO> getCampaignList() {
        return this.campaignList;
    }

    public Boolean getHasAvailableCampaign() {
        return this.hasAvailableCampaign;
    }

    public void setCampaignList(List<JokerVadaaCampaignDTO> list) {
        this.campaignList = list;
    }

    public void setHasAvailableCampaign(Boolean hasAvailableCampaign) {
        this.hasAvailableCampaign = hasAvailableCampaign;
    }
}
