/*
 * Carries the options of a campaign list call on top of BaseRequest, each stored and returned
 * unchanged.
 */
package io.codevo.wallet.pay.paydashboard.models.request;

import model4.BaseRequest;

public class WorldPayCampaignListRequestModel extends BaseRequest {

    /**
     * These are boxed Booleans, so an unset flag reads as null rather than false, and unboxing it
     * directly would throw.
     */
    private Boolean forDashboard;
    private Boolean reload;
    private String tabType;

    public Boolean getForDashboard() {
        return forDashboard;
    }

    public Boolean getReload() {
        return reload;
    }

    public String getTabType() {
        return tabType;
    }

    public void setForDashboard(Boolean forDashboard) {
        this.forDashboard = forDashboard;
    }

    public void setReload(Boolean reload) {
        this.reload = reload;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
