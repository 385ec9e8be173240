/*
 * Serializable page of campaign results: the campaign list, a list of untyped content objects, a
 * next-page flag and an optional total count.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.Campaign;

import java.io.Serializable;
import java.util.List;

public final class CampaignListResponse implements Serializable {
    private List<Campaign> campaignList;
    private List<Object> contentList;
    /**
     * Primitive, so it reads false when no value was set, unlike the boxed total count, which
     * stays null.
     */
    private boolean hasNextPage;
    private Integer totalCampaignCount;

    public final List<Campaign> getCampaignList() {
        return this.campaignList;
    }

    public final List<Object> getContentList() {
        return this.contentList;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final Integer getTotalCampaignCount() {
        return this.totalCampaignCount;
    }
}
