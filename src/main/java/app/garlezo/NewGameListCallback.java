/*
 * Handles the game list reply used with the newer response type. It publishes the reply's messages
 * map, then follows the same path as GameListCallback: error codes become RenneFenError values in
 * gameStatus, and a present game is passed to a NewGameAvailabilityTask on a new Timer after the
 * game's start interval. Both this callback and the task write to the one view model they share.
 */
package app.garlezo;

import io.codevo.wallet.games.rennefen.models.response.RenneFenErrorDTO;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseListNewDTO;

import app.rennefen.RenneFenError;
import app.viewmodel3.BaseViewModel2;

import java.util.Timer;

/** Callback processing the new game list response: stores messages and starts count-down timer if game exists */
public final class NewGameListCallback extends BaseViewModel2.BaseCallback {

    public final RenneFenViewModel viewModel;

    public NewGameListCallback(final RenneFenViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final Throwable e) {
        // A null result means there is no usable error code, for example a non-HTTP failure or a
        // response other than 400/412.
        final RenneFenErrorDTO errorDTO = RenneFenViewModel.parseErrorResponse(viewModel, e);
        if (errorDTO == null) {
            viewModel.gameStatus.setValue(RenneFenError.GENERIC_SERVICE_ERROR);
        } else {
            // -43 and -42 are treated alike. Any code not checked here is reported as a generic
            // service error.
            if (errorDTO.getCode() == -43 || errorDTO.getCode() == -42) {
                viewModel.gameStatus.setValue(RenneFenError.NEED_FORCE_UPDATE);
            } else if (errorDTO.getCode() == -17) {
                viewModel.gameStatus.setValue(RenneFenError.TIME_IS_UP);
            } else {
                viewModel.gameStatus.setValue(RenneFenError.GENERIC_SERVICE_ERROR);
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final GameListResponseListNewDTO responseDTO = (GameListResponseListNewDTO) o;

        // Messages are set before the game check, so they are published even when the reply has no
        // game.
        viewModel.messages.setValue(responseDTO.getMessages());

        final GameListResponseDTO game = responseDTO.getResponse();
        if (game == null) {
            viewModel.gameStatus.setValue(RenneFenError.NO_GAME_AVAILABLE);
            return;
        }

        long startInterval = 0L;
        // Only a positive interval is used. Otherwise the delay stays 0, because Timer.schedule
        // rejects a negative delay by throwing.
        if (game.getStartInterval() > 0L) {
            startInterval = game.getStartInterval();
        }
        // The Timer is stored in gameTimer, replacing whatever reference was there before.
        viewModel.gameTimer = new Timer();
        viewModel.gameTimer.schedule(new NewGameAvailabilityTask(this, game), startInterval);
    }
}
