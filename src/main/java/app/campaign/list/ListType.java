package app.campaign.list;

/**
 * The kind of campaign list a CampaignListFragment hosts: the content list of a detail screen
 * (ContentDetailCampListActivity) or the campaign list of a tab.
 */
public enum ListType {
    CONTENT_LIST,
    CAMPAIGN_LIST
}
