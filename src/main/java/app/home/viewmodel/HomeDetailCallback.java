/*
 * Finishes a status detail load for NotificationHistoryViewModel. Both outcomes set loadState to
 * READY; success posts the StatusResponse to selectedCampaign and error posts null.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.StatusResponse;
import model4.LoadState;

public final class HomeDetailCallback extends BaseCallback {
    public final NotificationHistoryViewModel viewModel;

    public HomeDetailCallback(NotificationHistoryViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        StatusResponse statusResponse = (StatusResponse) e;
        viewModel.loadState.setValue(LoadState.READY);
        viewModel.selectedCampaign.setValue(statusResponse);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors still report READY, so observers can tell a failure apart only by the null value.
        viewModel.loadState.setValue(LoadState.READY);
        viewModel.selectedCampaign.setValue(null);
    }
}
