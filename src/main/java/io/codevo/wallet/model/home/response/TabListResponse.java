/*
 * Versioned response carrying the list of campaign tab items, returned as the stored list
 * reference rather than a copy.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.CampaignTabItem;
import model4.VersionedModel;

import java.util.List;

public final class TabListResponse extends VersionedModel {
    private List<CampaignTabItem> tabList;

    public final List<CampaignTabItem> getTabList() {
        return this.tabList;
    }
}
