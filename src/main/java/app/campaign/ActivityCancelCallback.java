/*
 * When the DialogUtils dialog is cancelled, asks the filter view model of the Holder's owning
 * fragment to cancel its pending location request.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class ActivityCancelCallback implements DialogUtils.CancelListener {

    public final CampaignMapFragment.Holder outer;

    public ActivityCancelCallback(CampaignMapFragment.Holder holder) {
        this.outer = holder;
    }


    @Override
    public void onCancel() {
        outer.owner.filterViewModel.cancelLocationRequest();
    }
}
