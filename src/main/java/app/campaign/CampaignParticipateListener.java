package app.campaign;

import app.actions.CampaignViewHolder;
import app.campaign.util.CampaignUtils;
import io.codevo.wallet.model.home.Campaign;

/**
 * The join button of a campaign row (CampaignActionClickListener, join button type 0): joins the
 * campaign through the list's CampaignViewModel, as the campaign map's rows do.
 */
public final class CampaignParticipateListener implements CampaignViewHolder.CampaignSelectListener {

    public final CampaignListFragment fragment;

    public CampaignParticipateListener(CampaignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCampaignSelected(Campaign campaign) {
        CampaignUtils.joinCampaign(fragment.getContext(), fragment.filterViewModel, campaign, 0, null);
    }
}
