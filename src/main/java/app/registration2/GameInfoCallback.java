/*
 * Publishes game information to RalnoZoViewModel.gameInformation.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;

public final class GameInfoCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoViewModel viewModel;

    public GameInfoCallback(RalnoZoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoInformationResponseDTO response = (RalnoZoInformationResponseDTO) result;
        // Every success updates the value. A response without a game information model is
        // published as null, so observers can treat null as no data.
        if (response != null && response.getGameInformationModel() != null) {
            viewModel.gameInformation.setValue(response);
        } else {
            viewModel.gameInformation.setValue(null);
        }
    }
}
