/*
 * Holds the state of a paged campaign list and loads it. loadCampaigns resets or keeps the page
 * index and requests a page, then handleResponse merges the page into campaigns, sets the empty,
 * next-page, total and ready state, and advances the page. For signed-in users tracking data is
 * then fetched: per campaign through CampaignTrackingCallback when the first campaign is HORECA,
 * otherwise as one map through CampaignMapCallback that applyCampaignDetails copies onto matching
 * campaigns. onCampaignChanged swaps an updated campaign into the list, and requestCampaignStatus
 * sends a mute or unmute request for the campaign at a list position.
 */
package app.home.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.services.ServiceManager2;
import api2.CampaignService;
import api2.InstallmentService;
import app.binding.amount.PaymentUtils;
import app.campaign.util.CampaignUtils;
import app.flow.LoginState;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import model4.LoadState;
import model4.VersionedModel;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTrackingData;
import io.codevo.wallet.model.home.request.CampaignMuteRequest;
import io.codevo.wallet.model.home.request.CampaignViewRequest;
import io.codevo.wallet.model.home.request.HomeSearchRequest;
import io.codevo.wallet.model.home.response.CampaignListResponse;

public final class CampaignListViewModel extends CampaignObservingViewModel {

    /**
     * Campaigns in page order; replaced on a fresh load and appended to when paging, so it grows
     * across pages.
     */
    public final androidx.databinding.ObservableField<List<Campaign>> campaigns = new androidx.databinding.ObservableField();
    public final androidx.databinding.ObservableField<List<Object>> items = new androidx.databinding.ObservableField();
    public final androidx.lifecycle.MutableLiveData<LoadState> loadState = new androidx.lifecycle.MutableLiveData();
    /**
     * Page to request next: reset to 0 on a fresh load and incremented after each handled
     * response, including the empty one built on error.
     */
    public Integer pageIndex = 0;
    public final androidx.lifecycle.MutableLiveData<Boolean> emptyState = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set false just before tracking requests go out; set back to true when details are applied, a
     * tracking request fails, or the delayed BackgroundTask runs.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> totalCount = new androidx.lifecycle.MutableLiveData<>();
    public CampaignTab campaignFilter;
    public final androidx.databinding.ObservableField<Boolean> hasNextPage = new androidx.databinding.ObservableField<>();
    /**
     * Tracking data keyed by a campaign's related code, or by its campaign code as text when there
     * is none; replaced wholesale by CampaignMapCallback.
     */
    public Map<String, CampaignTrackingData> campaignDetails = new HashMap<>();
    public boolean includeInactive = false;
    /** The filter choices applied to the list; a campaign card opens its detail only while none is applied. */
    public final androidx.lifecycle.MutableLiveData<List<Object>> filterItems = new androidx.lifecycle.MutableLiveData<>(new ArrayList<>());
    /** Whether the list shows business campaigns; handed to the detail screen as "campaign_is_business_key". */
    public boolean businessKey = false;

    public CampaignListViewModel() {
        this.loadState.setValue(LoadState.NOT_READY);
    }

    /**
     * Merges one page response into the view model; append keeps the existing campaigns, otherwise
     * they are replaced. requestTab goes into per-campaign tracking requests, while the bulk
     * request takes its tab from homeSearchRequest.
     */
    public static void handleResponse(CampaignListViewModel viewModel, CampaignListResponse campaignListResponse, boolean append, HomeSearchRequest homeSearchRequest, int requestTab) {

        if (PaymentUtils.isNullOrEmpty(campaignListResponse.getCampaignList())) {
            viewModel.emptyState.setValue(true);
        }

        viewModel.hasNextPage.set(campaignListResponse.getHasNextPage());
        // A null list is replaced even when appending, so the first appended page starts from an
        // empty list.
        if (viewModel.campaigns.get() == null || !append) {
            viewModel.campaigns.set(new ArrayList<>());
        }
        if (PaymentUtils.isNotEmpty(campaignListResponse.getCampaignList())) {
            viewModel.emptyState.setValue(false);
            ((List) viewModel.campaigns.get()).addAll(campaignListResponse.getCampaignList());

            // Only the first campaign's category picks the path, and the HORECA loop walks the
            // whole list, so campaigns from earlier pages are requested again.
            if (campaignListResponse.getCampaignList().get(0).getCampaignCategory() != null && campaignListResponse.getCampaignList().get(0).getCampaignCategory().equals("HORECA")) {
                // tracking data is fetched per campaign
                for (Campaign campaign : viewModel.campaigns.get()) {
                    LoginState loginState = LoginState.NOT_LOGGED_IN;
                    // Campaigns that are not trackable, and every campaign while the user is
                    // logged out, get no request.
                    if (campaign.isTrackable() && SessionManager.loginStateLiveData.getValue() != loginState) {
                        // Loading is set to false before the requests go out;
                        // CampaignTrackingCallback schedules its delayed refresh only while loading
                        // is false.
                        if (viewModel.isLoading.getValue() == null || viewModel.isLoading.getValue()) {
                            viewModel.isLoading.setValue(false);
                        }

                        CampaignViewRequest request = new CampaignViewRequest();
                        request.setCampaignCode(campaign.getOriginalCampaignCode());
                        request.setCampaignTransactionKey(campaign.getCampaignTransactionKey());
                        request.setTabIndex(requestTab);
                        request.setPreview(viewModel.campaignFilter == CampaignTab.PREVIEW);
                        // Corporate here is true for CORPORATE_CAMPAIGNS, ALL or JOINED; with
                        // filter ALL this request is corporate while the bulk request below would
                        // not be.
                        request.setCorporate(viewModel.campaignFilter == CampaignTab.CORPORATE_CAMPAIGNS || viewModel.campaignFilter == CampaignTab.ALL || viewModel.campaignFilter == CampaignTab.JOINED);
                        request.setIncludeInactive(viewModel.includeInactive);

                        // Each campaign gets its own callback holding that campaign, so each
                        // response lands on the right item.
                        viewModel.enqueue2(viewModel.dispatcher.primaryService.getTracking(request), false, new CampaignTrackingCallback(viewModel, campaign));
                    }
                }
            } else {
                // tracking data for the whole list is fetched at once
                int i = homeSearchRequest.getTabIndex();
                CampaignTab campaignTab = viewModel.campaignFilter;
                LoginState loginState = LoginState.NOT_LOGGED_IN;
                // Logged-out users get no tracking request, and isLoading is left as it was.
                if (SessionManager.loginStateLiveData.getValue() != loginState) {
                    viewModel.isLoading.setValue(false);

                    // A fresh load fetches the whole tracking map; an appended page reuses the map
                    // already held in campaignDetails.
                    if (!append) {
                        CampaignViewRequest request = new CampaignViewRequest();
                        request.setTabIndex(i);
                        request.setPreview(campaignTab == CampaignTab.PREVIEW);
                        request.setCorporate(campaignTab == CampaignTab.CORPORATE_CAMPAIGNS);
                        request.setIncludeInactive(viewModel.includeInactive);

                        viewModel.enqueue2(viewModel.dispatcher.primaryService.getTrackingList(request), false, new CampaignMapCallback(viewModel));
                    } else {
                        viewModel.applyCampaignDetails();
                    }
                }
            }
        } else {
            viewModel.emptyState.setValue(true);
        }
        // The content list is taken only when the request asked for it and the response carries
        // one.
        if (homeSearchRequest.isWithContentList() && campaignListResponse.getContentList() != null) {
            viewModel.items.set(campaignListResponse.getContentList());
        }
        if (campaignListResponse.getTotalCampaignCount() != null) {
            viewModel.totalCount.setValue(campaignListResponse.getTotalCampaignCount());
        }
        // The list was changed in place, and ObservableField.set with the same instance does not
        // notify, so the change is signalled explicitly.
        viewModel.campaigns.notifyChange();
        viewModel.loadState.setValue(LoadState.READY);
        // Advanced even when the page came back empty.
        viewModel.pageIndex = viewModel.pageIndex + 1;
    }

    /**
     * Replaces the matching campaign in the current list through CampaignUtils, then notifies
     * explicitly because the list instance is unchanged.
     */
    @Override
    public final void onCampaignChanged(final Campaign campaign) {
        final androidx.databinding.ObservableField data = this.campaigns;
        if (data != null) {
            final List targetType = (List) data.get();
            CampaignUtils.replaceCampaign(targetType, campaign);
            data.set(targetType);
            data.notifyChange();
        }
    }

    /**
     * Copies tracking data onto each campaign whose key matches, stamping the campaign's end date
     * on it; campaigns without a match keep their current tracking data. Example: a campaign with
     * no related code and campaign code 42 is looked up under "42". It marks loading true and the
     * state READY even when campaignDetails is null.
     */
    public final void applyCampaignDetails() {
        if (this.campaignDetails != null) {
            List<Campaign> campaignList = campaigns.get();
            if (campaignList != null) {
                for (int c = 0; c < campaignList.size(); c++) {
                    String campKey = campaignList.get(c).getRelatedCampaignCode() != null ? campaignList.get(c).getRelatedCampaignCode() : String.valueOf(campaignList.get(c).getCampaignCode());

                    CampaignTrackingData trackingData = campaignDetails.get(campKey);
                    if (trackingData != null) {
                        trackingData.setCampaignEndDate(campaignList.get(c).getEndDate());
                        campaignList.get(c).setTrackingData(trackingData);
                    }
                }
                campaigns.set(campaignList);
            }
        }
        isLoading.setValue(true);
        campaigns.notifyChange();
        loadState.setValue(LoadState.READY);
    }

    /**
     * Sends mute when isChecked is true, unmute otherwise, for the campaign at index which; the
     * list must be non-null and which in range. The reply goes straight to the caller's callback
     * and changes no state here.
     */
    public final void requestCampaignStatus(final int which, final boolean isChecked, final Callback<VersionedModel> versionedModelCallback) {

        final Campaign campaign = campaigns.get().get(which);

        CampaignMuteRequest campaignMuteRequest = new CampaignMuteRequest();
        campaignMuteRequest.setCampaignCode(campaign.getCampaignCode());
        campaignMuteRequest.setCampaignTransactionKey(campaign.getCampaignTransactionKey());
        campaignMuteRequest.setMute(isChecked);

        ServiceManager2 managerDefaultProvider = this.storage;
        // The installment service is created on first use and cached on the shared ServiceManager2
        // for later calls.
        if (managerDefaultProvider.installmentService == null) {
            managerDefaultProvider.installmentService = managerDefaultProvider.retrofit.create(InstallmentService.class);
        }
        final InstallmentService svc = managerDefaultProvider.installmentService;

        Call<VersionedModel> call = svc.muteUnmuteCampaign(campaignMuteRequest);
        call.enqueue(versionedModelCallback);

    }

    /**
     * A fresh load resets the page to 0 before the request. An error is handled as an empty
     * response, so the list still reaches READY; onEmpty only sets emptyState, leaving loadState
     * LOADING and pageIndex unchanged.
     */
    public final void loadCampaigns(final HomeSearchRequest homeSearchRequest, final boolean append) {

        if (!append) {
            this.pageIndex = 0;
        }
        homeSearchRequest.setPageId(this.pageIndex);
        this.loadState.setValue(LoadState.LOADING);
        enqueue2(this.dispatcher.primaryService.getCampaignList(homeSearchRequest), false, new BaseCallback() {

            @Override
            public void onSuccess(final Object response) {
                final CampaignListResponse campaignListResponse = (CampaignListResponse) response;
                int tabIndex = homeSearchRequest.getTabIndex();
                CampaignListViewModel.handleResponse(CampaignListViewModel.this, campaignListResponse, append, homeSearchRequest, tabIndex);
            }

            @Override
            public void onError(final Throwable cause) {
                final CampaignListResponse campaignListResponse = new CampaignListResponse();
                int tabIndex = homeSearchRequest.getTabIndex();
                CampaignListViewModel.handleResponse(CampaignListViewModel.this, campaignListResponse, append, homeSearchRequest, tabIndex);
            }

            @Override
            public void onEmpty(final Response response) {
                emptyState.setValue(true);
            }
        });


    }

    /**
     * Whether the list may load again: more pages are left (the name the list dialog's dismiss
     * callback reads).
     */
    public androidx.databinding.ObservableField<Boolean> getRefreshEnabled() {
        return hasNextPage;
    }

    /** The tab filter set on the list, null for none (the name the dismiss callback reads). */
    public androidx.databinding.ObservableField<CampaignTab> getFilter() {
        // Each call wraps the current filter in a new field, so later changes to campaignFilter do
        // not reach a field returned earlier.
        return new androidx.databinding.ObservableField<>(campaignFilter);
    }
}
