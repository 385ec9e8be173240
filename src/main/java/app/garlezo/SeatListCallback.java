/*
 * Stores the seat list reply on the view model and signals the outcome through seatListResult: 1
 * on success, -41 on any failure.
 */
package app.garlezo;

import android.util.Log;

import io.codevo.wallet.games.rennefen.models.response.SeatListResponseListDTO;

import app.viewmodel3.BaseViewModel2;

/** Callback for seat list retrieval storing payload and signalling result */
public final class SeatListCallback extends BaseViewModel2.BaseCallback {

    public final RenneFenViewModel viewModel;

    public SeatListCallback(RenneFenViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("RenneFenVM", "getSeatList failed: ", e);
        // Every failure gets the same code. No error body is parsed here.
        viewModel.seatListResult.postValue(-41);
    }

    @Override
    public void onSuccess(final Object o) {
        final SeatListResponseListDTO responseDTO = (SeatListResponseListDTO) o;
        // Assigned before posting, so an observer that reacts to 1 can call getAvailableOrders and
        // getAvailableSeats on the new list.
        viewModel.seatList = responseDTO;
        viewModel.seatListResult.postValue(1);
    }
}
