/*
 * Publishes the create-application response to
 * RalnoZoApplicationViewModel.createApplicationResult, or null when the call fails.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoCreateApplicationResponseDTO;

public final class CreateApplicationCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoApplicationViewModel viewModel;

    public CreateApplicationCallback(RalnoZoApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoCreateApplicationResponseDTO response = (RalnoZoCreateApplicationResponseDTO) result;
        // A null success body leaves the earlier value in place, so observers see null only after
        // onError.
        if (response != null) {
            viewModel.createApplicationResult.setValue(response);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Clears any earlier result, so observers can tell that the call failed.
        viewModel.createApplicationResult.setValue(null);
    }
}
