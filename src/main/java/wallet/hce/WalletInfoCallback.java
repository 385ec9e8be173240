/*
 * Publishes a StatusResponse into the view model's statusResponse LiveData, or null when the call
 * fails, so observers see null as a failed status load.
 */
package wallet.hce;

import io.codevo.wallet.model.home.response.StatusResponse;

import app.viewmodel3.BaseViewModel2;

public final class WalletInfoCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public WalletInfoCallback(HceViewModel hceViewModel) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.statusResponse.setValue(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.statusResponse.setValue((StatusResponse) obj);
    }
}
