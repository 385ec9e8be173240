/*
 * Handles a successful request by storing the CampaignTrackingData body in the
 * CampaignFormViewModel's previewDetail. Other outcomes are not overridden here.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.CampaignTrackingData;

public final class BalanceCallback extends BaseViewModel2.BaseCallback<CampaignTrackingData> {
    public final CampaignFormViewModel viewModel;

    public BalanceCallback(CampaignFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CampaignTrackingData body) {
        viewModel.previewDetail.setValue(body);
    }
}
