package tracking;

import io.codevo.wallet.model.home.CampaignTrackingData;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of CampaignService.getTrackingList: tracking data by campaign code, merged into the
 * campaign list.
 */
public class CampaignMapResponse implements Serializable {

    private Map<String, CampaignTrackingData> trackingDataMap;

    public Map<String, CampaignTrackingData> getTrackingDataMap() {
        return trackingDataMap;
    }
}
