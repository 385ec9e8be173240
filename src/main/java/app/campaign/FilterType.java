package app.campaign;

/**
 * What a campaign search key or filter entry stands for, in the order of the search keys' keyType
 * (0 brand, 1 sector, 2 shopping mall, 3 credit card club, 4 campaign type; CardInfoAdapter.typeLabel
 * gives their labels). HomeViewModel puts a selected entry's code in the request list of its type.
 */
public enum FilterType {
    BRAND,
    SECTOR,
    AVM,
    CARD,
    CAMPAIGN_TYPE
}
