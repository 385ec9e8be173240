/*
 * Loads campaign data from the primary service and publishes it through live data for the campaign
 * screens. loadCampaignTab and loadDashboardCampaigns both set loadingState to LOADING, and their
 * callbacks move it to READY, NO_DATA or FAILED. Tab loads 0 and 1 and the dashboard load merge
 * one list into the single campaignList model, while tab -1 replaces the whole model. joinCampaign
 * adds the campaign to campaigns before its prejoin request, and JoinCampaignCallback removes it
 * again. masterPassConfig, errorType and joinSuccess are filled by the separate callback classes
 * that hold this view model.
 */
package campaign;

import androidx.lifecycle.MutableLiveData;

import api2.CampaignService;
import app.wallet.home.WorldPayCampaignTabsFragment;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.request.CampaignActionRequest;
import io.codevo.wallet.model.home.request.CampaignReloadRequest;
import io.codevo.wallet.model.home.response.CampaignWrapper;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import io.codevo.wallet.pay.paydashboard.models.request.WorldPayCampaignJoinRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.WorldPayCampaignListRequestModel;
import io.codevo.wallet.pay.paydashboard.models.response.campaigns.WorldPayCampaignListResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassConfigResponseModel;
import app.home.viewmodel.CampaignViewModel.CampaignListener;
import app.livedata.ListLiveData;
import model4.LoadState;
import app.binding.amount.PaymentUtils;
import api.services.ServiceManager2;
import app.state.HomeState;
import app.viewmodel3.BaseViewModel2;

import java.util.ArrayList;

import retrofit2.Response;

public final class CampaignViewModel extends BaseViewModel2 {
    /**
     * Shared singleton; MasterPassTokenCallback reaches the card profile service through it.
     */
    public final ServiceManager2 repository = ServiceManager2.getInstance();

    public final MutableLiveData<LoadState> loadingState = new MutableLiveData<>();

    /**
     * Starts with an empty response model so the merging loads can call getValue and set one list
     * on it without a null check.
     */
    public final MutableLiveData<WorldPayCampaignListResponseModel> campaignList = new MutableLiveData<>(new WorldPayCampaignListResponseModel());
    /**
     * Holds campaigns with a join request pending; each is added before the prejoin call and
     * removed in JoinCampaignCallback's handlers.
     */
    public final ListLiveData<WorldPayCampaignModel> campaigns = new ListLiveData<>(new ArrayList<>());
    public final MutableLiveData<Campaign> homeData = new MutableLiveData<>();
    public final MutableLiveData<MasterPassConfigResponseModel> masterPassConfig = new MutableLiveData<>();
    public final MutableLiveData<String> errorType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> joinSuccess = new MutableLiveData<>();

    /**
     * Does nothing for a null id; otherwise requests that campaign with reload on and posts it to
     * homeData only when the wrapper holds one, so a missing campaign keeps the previous value.
     */
    public final void loadHomeData(Long campaignId) {
        if (campaignId != null) {
            CampaignReloadRequest request = new CampaignReloadRequest();
            request.setCampaignCode(campaignId);
            request.enableReload();
            enqueue2(dispatcher.primaryService.getCampaign(request), false, new BaseCallback<CampaignWrapper>() {
                @Override
                public final void onSuccess(CampaignWrapper wrapper) {
                    if (wrapper.getCampaign() != null) {
                        homeData.setValue(wrapper.getCampaign());
                    }
                }
            });
        }
    }

    /**
     * tab picks the request: -1 leaves tab type and reload null, 0 asks for "WPA" and 1 for "WPP",
     * both with reload true. Any other value sends the request without setting either, and a
     * successful reply then matches no branch, leaving loadingState at LOADING.
     */
    public final void loadCampaignTab(int tab) {
        WorldPayCampaignListRequestModel requestModel = new WorldPayCampaignListRequestModel();
        requestModel.setForDashboard(Boolean.FALSE);
        loadingState.setValue(LoadState.LOADING);
        if (tab == -1) {
            requestModel.setTabType(null);
            requestModel.setReload(null);
        } else if (tab == 0) {
            requestModel.setTabType("WPA");
            requestModel.setReload(true);
        } else if (tab == 1) {
            requestModel.setTabType("WPP");
            requestModel.setReload(true);
        }

        enqueue2(dispatcher.primaryService.getWorldPayCampaignList(requestModel), false, new BaseCallback<WorldPayCampaignListResponseModel>() {

            public final void onResponseError(Response response) {
                loadingState.setValue(LoadState.FAILED);
            }

            @Override
            public final void onSuccess(WorldPayCampaignListResponseModel model) {
                // For -1 the whole response replaces campaignList, and emptiness is judged only by
                // the all-campaigns list.
                if (tab == -1) {
                    campaignList.setValue(model);
                    if (PaymentUtils.isNullOrEmpty(model.getAllCampaignList())) {
                        loadingState.setValue(LoadState.NO_DATA);
                    } else {
                        loadingState.setValue(LoadState.READY);
                    }
                } else if (tab == 0) {
                    // Tab 0 copies only the all-campaigns list into the current model, keeping the
                    // joined list from earlier loads; an empty result sets NO_DATA and leaves the
                    // old list in place.
                    if (PaymentUtils.isNullOrEmpty(model.getAllCampaignList())) {
                        loadingState.setValue(LoadState.NO_DATA);
                    } else {
                        WorldPayCampaignListResponseModel list = campaignList.getValue();
                        list.setAllCampaignList(model.getAllCampaignList());
                        // Setting the same mutated object again is what notifies observers of the
                        // change.
                        campaignList.setValue(list);
                        loadingState.setValue(LoadState.READY);
                    }
                } else if (tab == 1) {
                    // Tab 1 works the same way on the joined list, leaving the all-campaigns list
                    // untouched.
                    if (PaymentUtils.isNullOrEmpty(model.getJoinedCampaignList())) {
                        loadingState.setValue(LoadState.NO_DATA);
                    } else {
                        WorldPayCampaignListResponseModel list = campaignList.getValue();
                        list.setJoinedCampaignList(model.getJoinedCampaignList());
                        campaignList.setValue(list);
                        loadingState.setValue(LoadState.READY);
                    }
                }
            }

            @Override
            public final void onError(Throwable ignore) {
                loadingState.setValue(LoadState.FAILED);
            }
        });
    }

    /**
     * Loads the "WPA" list for the dashboard with reload taken from HomeState's pendingValue. The
     * pending value is cleared after any successful reply, empty or not, but kept on failure so
     * the next call sends it again.
     */
    public final void loadDashboardCampaigns() {
        WorldPayCampaignListRequestModel requestModel = new WorldPayCampaignListRequestModel();
        requestModel.setTabType("WPA");
        requestModel.setReload(HomeState.getInstance().pendingValue);
        requestModel.setForDashboard(Boolean.TRUE);
        loadingState.setValue(LoadState.LOADING);
        enqueue2(dispatcher.primaryService.getWorldPayCampaignList(requestModel), false, new BaseCallback<WorldPayCampaignListResponseModel>() {
            public final void onResponseError(Response response) {
                loadingState.setValue(LoadState.FAILED);
            }

            @Override
            public final void onSuccess(WorldPayCampaignListResponseModel model) {
                if (PaymentUtils.isNotEmpty(model.getAllCampaignList())) {
                    WorldPayCampaignListResponseModel list = campaignList.getValue();
                    list.setAllCampaignList(model.getAllCampaignList());
                    campaignList.setValue(list);
                    loadingState.setValue(LoadState.READY);
                } else {
                    loadingState.setValue(LoadState.NO_DATA);
                }
                HomeState.getInstance().pendingValue = null;
            }

            @Override
            public final void onError(Throwable ignore) {
                loadingState.setValue(LoadState.FAILED);
            }
        });
    }

    /**
     * A campaign without a code is ignored. Otherwise its code and type are copied into a
     * CampaignActionRequest marked as a WorldPay campaign, and that prejoin request is sent.
     */
    public final void joinCampaign(WorldPayCampaignModel campaign, CampaignListener listener, WorldPayCampaignTabsFragment.TabCallback callback) {
        if (campaign.getCampaignCode() == null) {
            return;
        }
        WorldPayCampaignJoinRequestModel request = new WorldPayCampaignJoinRequestModel();
        request.setCampaignCode(campaign.getCampaignCode());
        request.setCampaignType(campaign.getCampaignType());
        // The campaign is listed before the request goes out; JoinCampaignCallback removes it on
        // success, error and response error.
        campaigns.addItem(campaign);
        CampaignActionRequest actionRequest = new CampaignActionRequest();
        actionRequest.setCampaignType(request.getCampaignType());
        actionRequest.setCampaignCode(request.getCampaignCode());
        actionRequest.markWorldPayCampaign();
        enqueue2(dispatcher.primaryService.prejoinCampaign(actionRequest), false, new JoinCampaignCallback(this, campaign, listener, callback));
    }
}
