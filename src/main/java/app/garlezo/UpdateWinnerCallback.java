/*
 * Reports the update-winner reply through updateWinnerResult: -41 on failure, 1 on success. On
 * success it also calls scheduleWinnerFetch, so winners are requested after the game ends. The
 * stored context is passed on to WinnerListTask, which uses it to read the device id.
 */
package app.garlezo;

import android.content.Context;
import android.util.Log;

import io.codevo.wallet.games.rennefen.models.response.UpdateWinnerResponseDTO;

import app.viewmodel3.BaseViewModel2;

/** Callback for the update winner request: reports the result and schedules the winner fetch */
public final class UpdateWinnerCallback extends BaseViewModel2.BaseCallback {

    public final RenneFenViewModel viewModel;
    public final Context context;

    public UpdateWinnerCallback(final RenneFenViewModel viewModel, final Context context) {
        viewModel.super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("RenneFenVM", "updateWinner failed: ", e);
        // Any failure is reported as -41, and no winner fetch is scheduled.
        viewModel.updateWinnerResult.postValue(-41);
    }

    @Override
    public void onSuccess(Object o) {
        final UpdateWinnerResponseDTO responseDTO = (UpdateWinnerResponseDTO) o;
        viewModel.updateWinnerResult.postValue(1);
        // Runs after the 1 is posted. The winner result arrives later, through winnerResult.
        viewModel.scheduleWinnerFetch(context);
    }
}
