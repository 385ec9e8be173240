/*
 * Follows the same flow as the other update-winner callback, for replies typed as a seat list. It
 * posts -41 to updateWinnerResult on failure. On success it posts 1 and then calls
 * scheduleWinnerFetch with the stored context. The reply body is cast but not read further, so the
 * view model's seat list is left unchanged.
 */
package app.garlezo;

import android.content.Context;
import android.util.Log;

import io.codevo.wallet.games.rennefen.models.response.SeatListResponseListDTO;

import app.viewmodel3.BaseViewModel2;

/** Callback for the update winner request with a seat list response: reports the result and schedules the winner fetch */
public final class UpdateWinnerSeatCallback extends BaseViewModel2.BaseCallback {

    public final RenneFenViewModel viewModel;
    public final Context context;

    public UpdateWinnerSeatCallback(final RenneFenViewModel viewModel, final Context context) {
        viewModel.super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("RenneFenVM", "updateWinner failed: ", e);
        // On failure no winner fetch is scheduled, so winnerResult is not updated from this path.
        viewModel.updateWinnerResult.postValue(-41);
    }

    @Override
    public void onSuccess(Object o) {
        final SeatListResponseListDTO responseDTO = (SeatListResponseListDTO) o;
        viewModel.updateWinnerResult.postValue(1);
        // Starts a new Timer, so the winner request later runs on that timer's thread.
        viewModel.scheduleWinnerFetch(context);
    }
}
