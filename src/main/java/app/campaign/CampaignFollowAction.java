package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirm action of the "not interested" dialog of a list row's menu: marks the campaign at that
 * row as not interesting (muted) on the server.
 */
public final class CampaignFollowAction implements DialogUtils.ConfirmListener {

    public final CampaignItemClickListener listener;
    public final int position;

    public CampaignFollowAction(CampaignItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        CampaignListFragment fragment = listener.fragment;
        fragment.campaignViewModel.requestCampaignStatus(fragment.adapter.getDataIndex(position), true,
                new CampaignRequestCallback(listener, position));
    }
}
