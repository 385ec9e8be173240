/*
 * Sends a confirmation for a campaign and reports the outcome through the shared home state.
 * submit does nothing for a null campaign. Otherwise it posts the campaign's code and transaction
 * key, and on either reply sets the campaign's confirmed flag and republishes the same object to
 * HomeState's homeItems, where each CampaignObservingViewModel observes it.
 */
package app.home.viewmodel;

import app.state.HomeState;
import app.viewmodel3.BaseViewModel2;

import api2.CampaignService;

import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.request.CampaignTransactionRequest;
import io.codevo.wallet.model.home.response.ReturnMessageData;

/**
 * Encapsulates campaign submission logic.
 */
public final class CampaignSubmitter extends BaseViewModel2 {

    public void submit(Campaign campaign) {
        if (campaign != null) {
            CampaignTransactionRequest request = new CampaignTransactionRequest();

            request.setCampaignCode(campaign.getCampaignCode());
            request.setCampaignTransactionKey(campaign.getCampaignTransactionKey());
            enqueue2(dispatcher.primaryService.confirmCampaign(request), false, new BaseCallback<ReturnMessageData>() {
                @Override
                public void onError(Throwable error) {
                    campaign.setConfirmed(false);
                    HomeState.getInstance().homeItems.setValue(campaign);
                }

                @Override
                public void onSuccess(ReturnMessageData response) {
                    campaign.setConfirmed(true);
                    HomeState.getInstance().homeItems.setValue(campaign);
                }
            });
        }
    }
}
