/*
 * Handles the reply to the legacy gamer-creation call that createGamer enqueues, and reports both
 * outcomes through the view model's errorMessage LiveData. A failure is parsed with
 * parseErrorResponse and mapped to one of three message keys. A success saves the participant
 * number in PreferenceStore and posts it, prefixed by the string given at construction.
 */
package app.garlezo;

import android.util.Log;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.response.CreateGamerResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.RenneFenErrorDTO;

import app.viewmodel3.BaseViewModel2;

/** Callback for the legacy gamer creation request: stores gamer number or surfaces error */
public final class CreateGamerCallback extends BaseViewModel2.BaseCallback {

    public final RenneFenViewModel viewModel;
    /**
     * Receives the value createGamer reads from FAN_GAME_PREFIX, which is used only as the prefix
     * of the success message.
     */
    public final String gameId;

    public CreateGamerCallback(final RenneFenViewModel viewModel, final String gameId) {
        // BaseCallback is an inner class of BaseViewModel2, so this qualified call binds the
        // callback to its enclosing view model instance.
        viewModel.super();
        this.viewModel = viewModel;
        this.gameId = gameId;
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("RenneFenVM", "createGamer failed: ", e);
        final RenneFenErrorDTO errorDTO = RenneFenViewModel.parseErrorResponse(viewModel, e);
        // A null DTO covers responses other than 400/412, non-HTTP failures and bodies Gson cannot
        // map, and all of these fall back to the generic key.
        if (errorDTO == null) {
            viewModel.errorMessage.setValue("GENERIC_SERVICE_ERROR");
        } else {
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
        // Success and error share errorMessage, so an observer tells them apart only by content;
        // prefix "AB" and number "123" post "AB123".
        PreferenceStore.putString(19, responseDTO.getParticipantNumber());
        viewModel.errorMessage.setValue(gameId + responseDTO.getParticipantNumber());
    }
}
