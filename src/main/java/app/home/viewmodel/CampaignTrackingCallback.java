/*
 * Handles the tracking response for one campaign: it stamps the campaign's end date onto the
 * returned tracking data and stores that data on the campaign, even when it is null. While the
 * view model's isLoading is false, it posts a BackgroundTask 500 ms later that sets isLoading true
 * and reads the list; an error sets isLoading true at once.
 */
package app.home.viewmodel;

import android.os.Handler;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTrackingData;
import tracking.CampaignDetailResponse;

public final class CampaignTrackingCallback extends BaseCallback {

    public final Campaign campaign;
    public final CampaignListViewModel viewModel;

    public CampaignTrackingCallback(final CampaignListViewModel viewModel, final Campaign campaign) {
        viewModel.super();
        this.viewModel = viewModel;
        this.campaign = campaign;
    }

    @Override
    public final void onSuccess(final Object response) {
        final CampaignDetailResponse campaignDetailResponse = (CampaignDetailResponse) response;
        if (campaignDetailResponse != null) {
            CampaignTrackingData trackingData = campaignDetailResponse.getTrackingData();
            if (trackingData != null) {
                trackingData.setCampaignEndDate(campaign.getEndDate());
            }
            this.campaign.setTrackingData(trackingData);
        }
        // Every success that arrives while isLoading is false posts its own task, so several
        // campaigns can schedule several refreshes before the first runs.
        if (viewModel.isLoading.getValue() != null && !viewModel.isLoading.getValue()) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            Handler handler = new Handler();
            handler.postDelayed(new BackgroundTask(0, CampaignTrackingCallback.this), 500);
        }
    }

    @Override
    public final void onError(final Throwable cause) {
        this.viewModel.isLoading.setValue(true);
    }

}
