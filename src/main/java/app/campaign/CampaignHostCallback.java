package app.campaign;

/**
 * Hands a campaign list's adapter the fragment that hosts it (CampaignListAdapter reaches the
 * fragment's promotion view model through it when a campaign is tapped).
 */
public final class CampaignHostCallback implements CampaignListFragment.Listener {

    public final CampaignListFragment fragment;

    public CampaignHostCallback(CampaignListFragment fragment) {
        this.fragment = fragment;
    }
}
