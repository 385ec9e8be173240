/*
 * Handles the game list reply. On failure, the parsed error code is mapped onto a RenneFenError
 * value in gameStatus. On success with a game present, the game is handed to a
 * GameAvailabilityTask on a new Timer, delayed by the game's start interval. The task reaches the
 * view model through this callback's field, so both share the same LiveData and preferences.
 */
package app.garlezo;

import io.codevo.wallet.games.rennefen.models.response.RenneFenErrorDTO;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseListDTO;

import app.rennefen.RenneFenError;
import app.viewmodel3.BaseViewModel2;

import java.util.Timer;

/** Callback processing the game list response: starts count-down timer if game exists */
public final class GameListCallback extends BaseViewModel2.BaseCallback {
    public final RenneFenViewModel viewModel;

    public GameListCallback(final RenneFenViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final Throwable e) {
        // Returns null for anything that is not a 400 or 412 response with a parseable body.
        final RenneFenErrorDTO errorDTO = RenneFenViewModel.parseErrorResponse(viewModel, e);
        if (errorDTO == null) {
            viewModel.gameStatus.setValue(RenneFenError.GENERIC_SERVICE_ERROR);
        } else {
            // Both -43 and -42 lead to the same status. Codes not tested here end in
            // GENERIC_SERVICE_ERROR, exactly as a null DTO does.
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
        final GameListResponseListDTO responseDTO = (GameListResponseListDTO) o;

        final GameListResponseDTO game = responseDTO.getResponse();
        // A reply without a game stops here, so no timer is created and gameTimer keeps its
        // earlier value.
        if (game == null) {
            viewModel.gameStatus.setValue(RenneFenError.NO_GAME_AVAILABLE);
            return;
        }

        // A zero or negative interval becomes 0, because Timer.schedule throws
        // IllegalArgumentException on a negative delay. For example, -300 runs the task at once,
        // and 2000 runs it after two seconds.
        long startInterval = 0L;
        if (game.getStartInterval() > 0L) {
            startInterval = game.getStartInterval();
        }
        // Each successful reply creates a new Timer and stores it in gameTimer, replacing any
        // earlier reference.
        viewModel.gameTimer = new Timer();
        viewModel.gameTimer.schedule(new GameAvailabilityTask(this, game), startInterval);
    }
}
