/*
 * Keeps a reference to a CampaignStatusView and declares itself a
 * ProgressBarView.ArrowPositionListener.
 */
package campaignstatus;

import io.codevo.wallet.common.view.campaignstatus.CampaignStatusView;

import progress.ProgressBarView;

public final class CampaignStatusViewRef implements ProgressBarView.ArrowPositionListener {

    public final CampaignStatusView view;

    public CampaignStatusViewRef(CampaignStatusView view) {
        this.view = view;
    }
}
