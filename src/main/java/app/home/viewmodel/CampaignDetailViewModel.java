/*
 * Holds the state of one campaign's detail screen: the campaign itself in campaignInfo, its
 * tracking list in campaignList, and the eligible flag the screen waits on. The base class passes
 * campaign updates from the shared home state to onCampaignChanged, which merges them into
 * campaignInfo. fetchItems and checkEligibility both build a CampaignViewRequest from
 * campaignInfo, page and campaignType, so campaignInfo must be set before either is called. Their
 * replies arrive through CampaignListCallback and EligibilityCallback.
 */
package app.home.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api2.CampaignService;

import app.campaign.util.CampaignUtils;
import app.flow.LoginState;
import app.state.SessionManager;

import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.ParticipationResult;
import io.codevo.wallet.model.home.request.CampaignViewRequest;

import java.util.ArrayList;

import tracking.CampaignListResult;

public final class CampaignDetailViewModel extends CampaignObservingViewModel {


    // Campaign metadata
    public final ObservableField<Campaign> campaignInfo    = new ObservableField<>();
    /**
     * Set by CampaignListCallback: the response on success, null on error.
     */
    public final MutableLiveData<CampaignListResult> campaignList    = new MutableLiveData<>();

    public final MutableLiveData<String>  campaignCodeText    = new MutableLiveData<>();
    public final MutableLiveData<String>  messageText    = new MutableLiveData<>();
    public final MutableLiveData<String>  titleText    = new MutableLiveData<>();
    public final MutableLiveData<Boolean> eligible    = new MutableLiveData<>();

    /** Guid of the push that opened the campaign (campaign_push_guid_key), sent with participation. */
    public final MutableLiveData<String> pushGuid = new MutableLiveData<>();
    /** Participation texts of the campaign, taken from it when no participation points arrive. */
    public final MutableLiveData<String> participationInfo = new MutableLiveData<>();
    public final MutableLiveData<String> participationDetail = new MutableLiveData<>();
    /** Result of the user's participation; its summary is shown in the result sheet. */
    public final MutableLiveData<ParticipationResult> participationResult = new MutableLiveData<>();

    /**
     * Chooses the request flags: PREVIEW sets preview, CORPORATE_CAMPAIGNS sets corporate, and any
     * other tab, or null, sets neither.
     */
    public CampaignTab                  campaignType;

    /**
     * Sent as the tab index in both requests this class builds.
     */
    public int page = 0;

    /**
     * Sent as the business flag, but only by checkEligibility; fetchItems ignores it.
     */
    public  boolean forceRefresh = false;

    @Override
    public void onCampaignChanged(Campaign campaign) {
        if (campaignInfo != null) {
            // Combines the held campaign, which may still be null before the first set, with the
            // incoming one. ObservableField.set skips notification when it is given the same
            // instance it already holds, so notifyChange makes bound views refresh even when the
            // merge returns that instance.
            final Campaign mergedCampaign = CampaignUtils.mergeCampaign(campaignInfo.get(), campaign);
            campaignInfo.set(mergedCampaign);
            campaignInfo.notifyChange();
        }
    }


    public void fetchItems() {

        final Campaign data =  campaignInfo.get();

        if (data != null) {

            CampaignViewRequest request = new CampaignViewRequest();
            request.setCampaignCode(data.getOriginalCampaignCode());
            request.setCampaignTransactionKey(data.getCampaignTransactionKey());
            request.setTabIndex(page);
            request.setPreview(campaignType == CampaignTab.PREVIEW);
            request.setCorporate(campaignType == CampaignTab.CORPORATE_CAMPAIGNS);
            // The reply goes to CampaignListCallback, which publishes it in campaignList.
            enqueue2(dispatcher.primaryService.getTrackingDetail(request), false, new CampaignListCallback(this));

        } else {
            CampaignListResult emptyResult = new CampaignListResult();
            emptyResult.reset();
            emptyResult.setItems(new ArrayList<>());
        }

    }

    public void checkEligibility(final Context context) {

        final Campaign info =  campaignInfo.get();
        // Reset to false first, so observers see false for as long as the network request below is
        // outstanding.
        eligible.setValue(false);

        // Tracking data is already on the campaign, so no request is needed.
        if (info != null && info.getTrackingData() != null) {
            eligible.setValue(true);
        } else {

            // A request is made only when the login state is not NOT_LOGGED_IN, the campaign is
            // non-null and it is trackable. Every other case, including a null campaign or a
            // logged-out user, sets eligible to true at once.
            if (SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN && info != null && info.isTrackable()) {
                CampaignViewRequest request = new CampaignViewRequest();
                request.setCampaignCode(info.getOriginalCampaignCode());
                request.setCampaignTransactionKey(info.getCampaignTransactionKey());
                request.setTabIndex(page);
                request.setPreview(campaignType == CampaignTab.PREVIEW);
                request.setCorporate(campaignType == CampaignTab.CORPORATE_CAMPAIGNS);
                request.setBusiness(forceRefresh);

                // EligibilityCallback sets eligible to true right away on error, and on success
                // about half a second later, after the tracking data is stored.
                enqueue2(dispatcher.primaryService.getTracking(request),  false, new EligibilityCallback(this, context));
            } else {

                eligible.setValue(true);
            }

        }
    }
}
