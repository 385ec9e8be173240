/*
 * Describes which campaign to show and how: it is identified by code and transaction key, with
 * boolean switches for the view mode and a tab index. Every field is written only through setters
 * or a marker method, and the class has no getters.
 */
package io.codevo.wallet.model.home.request;

public final class CampaignViewRequest {
    private boolean business;
    private Long campaignCode;
    private String campaignTransactionKey;
    private boolean corporate;
    private boolean preview;
    /**
     * Defaults to 0 when setTabIndex is not called.
     */
    private int tabIndex;
    /**
     * Written only by markUpdateProposal, which turns it on; it starts false.
     */
    private boolean updateProposal;
    /** Whether inactive campaigns are listed too (CampaignListViewModel sets it from its includeInactive). */
    private boolean includeInactive;

    public final void setBusiness(boolean business) {
        this.business = business;
    }

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final void setCampaignTransactionKey(String campaignTransactionKey) {
        this.campaignTransactionKey = campaignTransactionKey;
    }

    public final void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public final void setPreview(boolean preview) {
        this.preview = preview;
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final void markUpdateProposal() {
        this.updateProposal = true;
    }

    public final void setIncludeInactive(boolean includeInactive) {
        this.includeInactive = includeInactive;
    }
}
