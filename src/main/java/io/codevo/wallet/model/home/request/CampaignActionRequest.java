/*
 * Holds write-only data about an action on one campaign, identified by code and transaction key,
 * with a type, a notification id, two position indexes and a flag. Each value is written through
 * its own setter or marker method.
 */
package io.codevo.wallet.model.home.request;

public final class CampaignActionRequest {
    private Long campaignCode;
    private String campaignTransactionKey;
    private String campaignType;
    private String notificationGuid;
    private Boolean reload;
    /**
     * Both int indexes default to 0 when never set, so a real 0 looks the same as an unset value.
     */
    private int tabIndex;
    private int transactionIndex;
    private boolean worldPayCampaign;

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final void setCampaignTransactionKey(String campaignTransactionKey) {
        this.campaignTransactionKey = campaignTransactionKey;
    }

    public final void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public final void setNotificationGuid(String notificationGuid) {
        this.notificationGuid = notificationGuid;
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final void setTransactionIndex(int transactionIndex) {
        this.transactionIndex = transactionIndex;
    }

    /**
     * Only turns the flag on; it starts false and nothing in the class turns it back off.
     */
    public final void markWorldPayCampaign() {
        this.worldPayCampaign = true;
    }
}
