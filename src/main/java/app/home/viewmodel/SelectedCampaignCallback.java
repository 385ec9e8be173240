/*
 * Ends the campaign load for a selected map point. Success marks CampaignMapViewModel ready and
 * posts the campaign list. Unless the session is logged out, it then starts the tracking-list
 * request, whose MarkerLabelCallback merges labels into that list. Failure sets loadState to
 * FAILED.
 */
package app.home.viewmodel;

import api2.CampaignService;
import app.flow.LoginState;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.request.CampaignViewRequest;
import io.codevo.wallet.model.home.response.CampaignListResponse;
import java.util.List;
import model4.LoadState;
import retrofit2.Response;

public final class SelectedCampaignCallback extends BaseCallback {
    public final CampaignMapViewModel viewModel;

    public SelectedCampaignCallback(CampaignMapViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        CampaignListResponse campaignListResponse = (CampaignListResponse) e;
        // READY is set before the list is posted, and a null campaign list is posted as it is.
        viewModel.loadState.setValue(LoadState.READY);
        List<Campaign> response = campaignListResponse.getCampaignList();
        viewModel.campaignList.setValue(response);

        // Only the NOT_LOGGED_IN state skips the tracking request; a null login state still sends
        // it. loadingFlag goes false here and back to true in mergeMarkerDetails.
        if (SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN) {
            viewModel.loadingFlag.setValue(false);
            CampaignViewRequest request = new CampaignViewRequest();
            request.setTabIndex(0);
            viewModel.enqueue2(
                    viewModel.dispatcher.primaryService.getTrackingList(request),
                    false,
                    new MarkerLabelCallback(viewModel));
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        viewModel.loadState.setValue(LoadState.FAILED);
    }

    public final void onHttpError(Response response) {
        viewModel.loadState.setValue(LoadState.FAILED);
    }
}
