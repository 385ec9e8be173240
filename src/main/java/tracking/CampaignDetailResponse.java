package tracking;

import io.codevo.wallet.model.home.CampaignTrackingData;

import java.io.Serializable;

/**
 * Reply of CampaignService.getTracking: the tracking data of one campaign.
 */
public class CampaignDetailResponse implements Serializable {

    private CampaignTrackingData trackingData;

    public CampaignTrackingData getTrackingData() {
        return trackingData;
    }
}
