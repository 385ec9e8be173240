/*
 * Handles the reply to the gamer-creation call that createGamer sends when useRenneFenBackend is
 * true, reporting through the view model's errorMessage LiveData. Failures go through
 * parseErrorResponse and become one of three message keys. On success the participant number is
 * saved under PreferenceStore key 19 and then posted with the prefix supplied at construction.
 */
package app.garlezo;

import android.util.Log;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.response.CreateGamerResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.RenneFenErrorDTO;

import app.viewmodel3.BaseViewModel2;

/** Callback for the new gamer creation request: stores gamer number or surfaces error */
public final class CreateGamerNewCallback extends BaseViewModel2.BaseCallback {

    public final RenneFenViewModel viewModel;
    /**
     * Holds the FAN_GAME_PREFIX value passed by createGamer, not the game id, and serves only as
     * the prefix of the posted number.
     */
    public final String gameId;

    public CreateGamerNewCallback(final RenneFenViewModel viewModel, final String gameId) {
        // Qualified superclass call that ties this inner BaseCallback to the given view model
        // instance.
        viewModel.super();
        this.viewModel = viewModel;
        this.gameId = gameId;
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("RenneFenVM", "createGamer failed: ", e);
        final RenneFenErrorDTO errorDTO = RenneFenViewModel.parseErrorResponse(viewModel, e);
        if (errorDTO == null) {
            viewModel.errorMessage.setValue("GENERIC_SERVICE_ERROR");
        } else {
            // Any parsed code other than -20 and -17 is reported the same way as a missing DTO.
            if (errorDTO.getCode() == -20) {
                viewModel.errorMessage.setValue("YOU_ARE_NOT_EVENT_LOCATION");
            } else if (errorDTO.getCode() == -17) {
                viewModel.errorMessage.setValue("TIME_IS_UP");
            } else {
                viewModel.errorMessage.setValue("GENERIC_SERVICE_ERROR");
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final CreateGamerResponseDTO responseDTO = (CreateGamerResponseDTO) o;
        PreferenceStore.putString(19, responseDTO.getParticipantNumber());
        // The number is saved before posting, so whatever reacts to the message can already read
        // it from PreferenceStore.
        viewModel.errorMessage.setValue(gameId + responseDTO.getParticipantNumber());
    }
}
