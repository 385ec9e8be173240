/*
 * Mutable holder for a nullable campaign code that callers fill through its setter.
 */
package campaign2;

public final class CampaignCodeHolder {
    private Long campaignCode;

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }
}
