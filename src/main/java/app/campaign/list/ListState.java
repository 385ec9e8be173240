package app.campaign.list;

/**
 * What a campaign list shows (CampaignListAdapter.getListState): campaigns to list, a loading
 * shimmer before the first reply, or the empty-result row.
 */
public enum ListState {
    LISTING,
    SHIMMER,
    NODATA
}
