/*
 * Starts a campaign pre-join. fetchCampaign reports an Adjust event carrying the campaign code and
 * builds a CampaignActionRequest from the campaign. It then adds the campaign to the campaigns
 * list and enqueues the request with a CampaignDetailCallback. That callback removes the campaign
 * from the same list on success or error, so a campaign stays in campaigns until its reply is
 * handled.
 */
package app.home.viewmodel;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;
import java.math.BigDecimal;
import java.util.List;

import jd.AnalyticsTracker;
import api2.CampaignService;
import app.campaign.util.CampaignErrorHandler;
import app.livedata.ListLiveData;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.request.CampaignActionRequest;

public final class CampaignViewModel extends BaseViewModel2 {

    public final ListLiveData<Campaign> campaigns = new ListLiveData<>(new ArrayList<>());

    /**
     * Participation points of the shown campaign; while none arrive, the campaign detail screen
     * takes the participation texts from the campaign itself.
     */
    public final MutableLiveData<List<BigDecimal>> participationPoints = new MutableLiveData<>();

    public interface CampaignListener {
        /** Shows the server's message for a campaign join or detail reply (CampaignErrorHandler). */
        void showError(String errorCode, String message);
    }

    public final void fetchCampaign(Campaign campaign, CampaignErrorHandler callback, int pageIndex, CampaignTab tabType, Integer installmentNo) {
        AnalyticsTracker.getInstance();
        // A campaign without a code is reported as "0" in the event, but no request is sent for it
        // below.
        String campaignCodeText = campaign.getCampaignCode() != null ? campaign.getCampaignCode().toString() : "0";
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        event.addCallbackParameter("campaign_code", campaignCodeText);
        Adjust.trackEvent(event);
        Long campaignCode = campaign.getCampaignCode();
        CampaignActionRequest request = new CampaignActionRequest();
        request.setCampaignCode(campaignCode);
        request.setCampaignTransactionKey(campaign.getCampaignTransactionKey());
        request.setCampaignType(campaign.getCampaignType());
        request.setTabIndex(pageIndex);
        // A null installment number leaves the transaction index unset in the request.
        if (installmentNo != null) {
            request.setTransactionIndex(installmentNo);
        }
        // The campaign goes into campaigns before the request is enqueued, so
        // CampaignDetailCallback has an entry to remove whatever the outcome.
        if (campaign.getCampaignCode() != null) {
            campaigns.addItem(campaign);
            enqueue2(dispatcher.primaryService.prejoinCampaign(request), false, new CampaignDetailCallback(this, campaign, callback, pageIndex, tabType, installmentNo));

        }
    }


}
