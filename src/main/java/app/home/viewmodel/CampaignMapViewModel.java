/*
 * Backs the campaign map: it loads points of interest around a location, the campaigns of a
 * selected point, and tracking labels to attach to those campaigns. fetchCampaignsNear and
 * fetchNearbyCampaigns send the same filter request and differ only in the callback: one fills
 * nearbyCampaigns, the other converts the points into mapMarkers. fetchSelectedCampaign loads
 * campaignList for selectedCategory through SelectedCampaignCallback. For a session that is not
 * logged out, that callback then asks for tracking data, which MarkerLabelCallback stores in
 * markerLabels before calling mergeMarkerDetails to copy labels onto the campaigns and set
 * loadingFlag. loadState starts NOT_READY and moves through LOADING to READY or FAILED along that
 * path.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api2.CampaignService;
import app.campaign.util.CampaignUtils;
import app.livedata.ListLiveData;
import location.GeoLocation;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTrackingData;
import io.codevo.wallet.model.home.PointOfInterest;
import io.codevo.wallet.model.home.PointOfInterestLite;
import io.codevo.wallet.model.home.request.CampaignFilterRequest;
import io.codevo.wallet.model.home.request.PoiIndexRequest;
import model4.LoadState;

public final class CampaignMapViewModel extends CampaignObservingViewModel {
    public final MutableLiveData<Campaign> selectedCampaign;
    public final ListLiveData<PointOfInterestLite> nearbyCampaigns;
    public final ListLiveData<PointOfInterest> mapMarkers;
    public final MutableLiveData<PointOfInterestLite> selectedCategory;
    public final MutableLiveData<LoadState> loadState;
    public final ListLiveData<Campaign> campaignList;
    public final MutableLiveData<LatLng> latLngLiveData;
    public final MutableLiveData<com.huawei.hms.maps.model.LatLng> huaweiLatLngLiveData;
    public final MutableLiveData<Boolean> loadingFlag;

    /**
     * Center and radius of the most recent nearby request. Both are stored before the request is
     * enqueued, whether or not it later succeeds.
     */
    public LatLng lastLatLng;
    public Double lastRadius;

    /**
     * Tracking data keyed by campaign code, replaced whole by MarkerLabelCallback.
     * mergeMarkerDetails skips the merge when it is null.
     */
    public Map<String, CampaignTrackingData> markerLabels;

    public CampaignMapViewModel() {
        super();
        this.selectedCampaign = new MutableLiveData<>();
        this.nearbyCampaigns = new ListLiveData<>();
        this.mapMarkers = new ListLiveData<>();
        this.selectedCategory = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
        this.campaignList = new ListLiveData<>();
        this.latLngLiveData = new MutableLiveData<>();
        this.huaweiLatLngLiveData = new MutableLiveData<>();
        this.loadingFlag = new MutableLiveData<>();
        markerLabels = new HashMap<>();
        // Starts as NOT_READY, so observers see a state before any campaign request has been made.
        this.loadState.setValue(LoadState.NOT_READY);
    }

    @Override
    public final void onCampaignChanged(Campaign campaign) {
        if (this.campaignList != null) {
            List<Campaign> campaigns = this.campaignList.getValue();
            CampaignUtils.replaceCampaign(campaigns, campaign);
            this.campaignList.setValue(campaigns);
            this.campaignList.setValue(this.campaignList.getValue());
        }
    }

    public final void fetchSelectedCampaign() {
        PoiIndexRequest request = new PoiIndexRequest();
        PointOfInterestLite category = selectedCategory.getValue();
        // Only a category flagged as having campaigns triggers a request. Otherwise loadState and
        // campaignList stay as they are.
        if (category != null && category.isHasCampaigns()) {
            request.setPoiIndex(category.getIndex());
            this.loadState.setValue(LoadState.LOADING);
            // Enqueued directly on the call rather than through enqueue2.
            // SelectedCampaignCallback's onSuccess then sets READY and its onError sets FAILED.
            dispatcher.primaryService.getPoiCampaignList(request).enqueue(new SelectedCampaignCallback(this));
        }
    }

    /**
     * Returns without a request when the location is null; a null radius is passed on unchanged. A
     * given HomeViewModel adds its own fields to the request through fillBasketRequest.
     */
    public void fetchCampaignsNear(LatLng latLng2, Double d, HomeViewModel listItemCallback) {
        if (latLng2 == null) {
            return;
        }
        this.lastLatLng = latLng2;
        this.lastRadius = d;
        CampaignFilterRequest request = new CampaignFilterRequest();
        request.setCenter(new GeoLocation(latLng2.latitude, latLng2.longitude));
        request.setRadius(d);
        if (listItemCallback != null) {
            listItemCallback.fillBasketRequest(request);
        }
        // A selected campaign narrows the search to that campaign's code and type.
        if (this.selectedCampaign.getValue() != null) {
            request.setCampaignCode(this.selectedCampaign.getValue().getCampaignCode());
            request.setCampaignType(this.selectedCampaign.getValue().getCampaignType());
        }
        // The result goes to nearbyCampaigns through CampaignsListCallback.
        this.enqueue2(dispatcher.primaryService.getPoiList(request), false, new CampaignsListCallback(this));
    }

    /**
     * Sends the same request as fetchCampaignsNear, but CampaignsNearCallback turns the result
     * into mapMarkers.
     */
    public void fetchNearbyCampaigns(LatLng latLng2, Double d, HomeViewModel listItemCallback) {
        if (latLng2 == null) {
            return;
        }
        this.lastLatLng = latLng2;
        this.lastRadius = d;
        CampaignFilterRequest request = new CampaignFilterRequest();
        request.setCenter(new GeoLocation(latLng2.latitude, latLng2.longitude));
        request.setRadius(d);
        if (listItemCallback != null) {
            listItemCallback.fillBasketRequest(request);
        }
        if (this.selectedCampaign.getValue() != null) {
            request.setCampaignCode(this.selectedCampaign.getValue().getCampaignCode());
            request.setCampaignType(this.selectedCampaign.getValue().getCampaignType());
        }
        this.enqueue2(dispatcher.primaryService.getPoiList(request), false, new CampaignsNearCallback(this));
    }

    /**
     * Converts the Huawei map coordinate into a Google Maps LatLng, so one request path serves
     * both map providers. huLatLng must not be null, because it is read before
     * fetchNearbyCampaigns does its null check.
     */
    public void fetchNearbyCampaignsHuawei(com.huawei.hms.maps.model.LatLng huLatLng, Double d, HomeViewModel listItemCallback) {
        final LatLng latLng = new LatLng(huLatLng.latitude, huLatLng.longitude);
        fetchNearbyCampaigns(latLng, d, listItemCallback);
    }


    /**
     * Static so that callbacks can call it with the view model they hold. Each campaign is matched
     * by its related campaign code when it has one, otherwise by its own code as text. For
     * example, a campaign with code 42 and no related code gets markerLabels.get("42"), and a code
     * with no entry sets its tracking data to null.
     */
    public static void mergeMarkerDetails(CampaignMapViewModel withCampaigns) {
        if (withCampaigns.markerLabels != null) {
            List<Campaign> campaignsUpdated = withCampaigns.campaignList.getValue();
            if (campaignsUpdated != null) {
                for (int j = 0; j < campaignsUpdated.size(); j++) {
                    String campaignCode = campaignsUpdated.get(j).getRelatedCampaignCode() != null ?
                            campaignsUpdated.get(j).getRelatedCampaignCode() :
                            String.valueOf(campaignsUpdated.get(j).getCampaignCode());

                    campaignsUpdated.get(j).setTrackingData(withCampaigns.markerLabels.get(campaignCode));
                }

                withCampaigns.campaignList.setValue(campaignsUpdated);
            }
        }
        // Set to true even when there were no labels or no campaigns, so MarkerLabelCallback's
        // error path still sets it.
        withCampaigns.loadingFlag.setValue(true);
    }
}
