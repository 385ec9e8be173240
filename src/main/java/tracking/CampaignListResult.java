package tracking;

import io.codevo.wallet.model.home.TransactionDetail2;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of CampaignService.getTrackingDetail: the status lines of a campaign that the campaign
 * status view lists (empty list: its footer shows instead).
 */
public class CampaignListResult implements Serializable {

    private List<TransactionDetail2> campaigns;

    public List<TransactionDetail2> getCampaigns() {
        return campaigns;
    }

    public List<TransactionDetail2> getItems() {
        return campaigns;
    }

    public void setItems(List<TransactionDetail2> items) {
        this.campaigns = items;
    }

    /** Forgets the current lines, as a reply without lines would. */
    public void reset() {
        this.campaigns = null;
    }
}
