package io.codevo.wallet.model.home;

import java.io.Serializable;

/**
 * Result of joining a campaign, shown by the campaign detail screen's result sheet
 * (CampaignDetailActivity: the title, then summary as its text).
 */
public final class ParticipationResult implements Serializable {
    private String summary;

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }
}
