/*
 * When the dialog is cancelled, this asks the owning CampaignListFragment to request its campaigns
 * again.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class BackCancelListener implements DialogUtils.CancelListener {
    public final CampaignListFragment owner;

    public BackCancelListener(CampaignListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        owner.requestCampaigns();
    }
}
