/*
 * Ends the tracking-label load that SelectedCampaignCallback starts. Success stores the reply's
 * tracking map in markerLabels, and both outcomes run mergeMarkerDetails.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import tracking.CampaignMapResponse;
import io.codevo.wallet.model.home.CampaignTrackingData;
import java.util.Map;

public final class MarkerLabelCallback extends BaseCallback {
    public final CampaignMapViewModel viewModel;

    public MarkerLabelCallback(CampaignMapViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        CampaignMapResponse campaignMapResponse = (CampaignMapResponse) e;

        Map<String, CampaignTrackingData> trackingData = campaignMapResponse.getTrackingDataMap();
        viewModel.markerLabels = trackingData;
        CampaignMapViewModel.mergeMarkerDetails(viewModel);

    }

    @Override
    public final void onError(Throwable throwable) {
        // On error, any earlier markerLabels are merged again, and loadingFlag is still set to
        // true.
        CampaignMapViewModel.mergeMarkerDetails(viewModel);
    }

}
