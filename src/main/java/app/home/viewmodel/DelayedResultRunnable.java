/*
 * Finishes an eligibility check after EligibilityCallback's delay. It copies the held campaign's
 * end date into the returned tracking data and stores that tracking data on the campaign in
 * campaignInfo, even when it is null. It then sets eligible to true whether or not a response
 * arrived, and it requires campaignInfo to still hold a campaign when it runs.
 */
package app.home.viewmodel;

import io.codevo.wallet.model.home.CampaignTrackingData;

import tracking.CampaignDetailResponse;

public final class DelayedResultRunnable implements Runnable {
    public final EligibilityCallback parent;
    public final CampaignDetailResponse campaignResult;

    public DelayedResultRunnable(EligibilityCallback parent, CampaignDetailResponse campaignResult) {
        this.parent = parent;
        this.campaignResult = campaignResult;
    }

    @Override
    public void run() {
        if (campaignResult != null) {
            final CampaignTrackingData trackingData = campaignResult.getTrackingData();
            if (trackingData != null) {
                trackingData.setCampaignEndDate(parent.viewModel.campaignInfo.get().getEndDate());
            }
            parent.viewModel.campaignInfo.get().setTrackingData(trackingData);
        }

        parent.viewModel.eligible.setValue(true);
    }
}
