/*
 * Ends the loading that loadHomeData starts: both outcomes set loadingState to READY and then
 * store the status reply, or null on failure, in homeResponse.
 */
package app.masterpass.viewmodel;

import io.codevo.wallet.model.home.response.StatusResponse;
import model4.LoadState;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class HomeDataCallback extends BaseCallback<StatusResponse> {

    public final PaymentQrViewModel viewModel;

    public HomeDataCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(StatusResponse model) {
        // READY is set first on both paths, so an observer of loadingState sees loading end before
        // homeResponse changes.
        viewModel.loadingState.setValue(LoadState.READY);
        viewModel.homeResponse.setValue(model);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.loadingState.setValue(LoadState.READY);
        viewModel.homeResponse.setValue(null);
    }
}
