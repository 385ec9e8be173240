/*
 * Receives the bulk tracking response for a campaign list: on success it replaces the view model's
 * campaignDetails with the returned map and applies it, and on error it applies the map already
 * held, so the list still becomes READY.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import tracking.CampaignMapResponse;

public final class CampaignMapCallback extends BaseCallback {

    public final CampaignListViewModel viewModel;

    public CampaignMapCallback(final CampaignListViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final Object response) {
        final CampaignMapResponse mapResponse = (CampaignMapResponse) response;
        this.viewModel.campaignDetails = mapResponse.getTrackingDataMap();
        this.viewModel.applyCampaignDetails();
    }

    @Override
    public final void onError(final Throwable cause) {
        this.viewModel.applyCampaignDetails();
    }

}
