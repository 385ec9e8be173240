/*
 * Names a campaign by code and carries a reload flag that starts null and can only be switched to
 * TRUE.
 */
package io.codevo.wallet.model.home.request;

public final class CampaignReloadRequest {
    private Long campaignCode;
    private Boolean reload;

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final void enableReload() {
        this.reload = Boolean.TRUE;
    }
}
