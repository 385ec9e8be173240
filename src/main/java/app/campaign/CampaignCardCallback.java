/*
 * Implements CampaignViewHolder.TransitionTarget by holding the CampaignListFragment that creates
 * it.
 */
package app.campaign;

import app.actions.CampaignViewHolder;

public final class CampaignCardCallback
implements CampaignViewHolder.TransitionTarget {
    public final CampaignListFragment fragment;

    public CampaignCardCallback(CampaignListFragment fragment) {
        this.fragment = fragment;
    }
}
