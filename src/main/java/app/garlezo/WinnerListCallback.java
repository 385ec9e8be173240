/*
 * Turns the winner list reply into a single value in winnerResult. On success that value is the
 * first winner's gamer sequence; otherwise it is one of the codes -27, -41 or -51. On success it
 * also copies that entry's block, order and seat into selectedSeat and its sequence into
 * gamerSequence, so later seat queries refer to the winner's location.
 */
package app.garlezo;

import android.util.Log;

import io.codevo.wallet.games.rennefen.models.response.RenneFenErrorDTO;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.WinnerListResponseListDTO;

import app.viewmodel3.BaseViewModel2;

import java.util.Objects;

/** Callback for winner list retrieval handling sequence, seat info and error codes */
public final class WinnerListCallback extends BaseViewModel2.BaseCallback {

    public final WinnerListTask task;

    public WinnerListCallback(WinnerListTask task) {
        // Binds the inner BaseCallback to the task's view model, which is the one this callback
        // posts to.
        task.viewModel.super();
        this.task = task;
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("RenneFenVM", "getWinnerList failed: ", e);
        RenneFenErrorDTO errorDTO = RenneFenViewModel.parseErrorResponse(task.viewModel, e);
        if (Objects.nonNull(errorDTO)) {
            // Only -27 is passed through unchanged. Any other parsed code becomes -41, the same as
            // a null DTO.
            if(errorDTO.getCode() == -27)
                task.viewModel.winnerResult.postValue(-27);
            else
                task.viewModel.winnerResult.postValue(-41);

        } else {
            task.viewModel.winnerResult.postValue(-41);
        }
    }

    @Override
    public void onSuccess(Object o) {
        final WinnerListResponseListDTO responseDTO = (WinnerListResponseListDTO) o;
        // An empty list posts -51 and leaves gamerSequence and selectedSeat as they were.
        if (responseDTO.getResponses().isEmpty())
            task.viewModel.winnerResult.postValue(-51);
        else {
            // Only the first entry is used; any later entries are ignored.
            task.viewModel.gamerSequence = responseDTO.getResponses().get(0).getGamerSequence();
            task.viewModel.winnerResult.postValue(responseDTO.getResponses().get(0).getGamerSequence());
            task.viewModel.selectedSeat = new SeatListResponseDTO(
                    responseDTO.getResponses().get(0).getBlok(),
                    responseDTO.getResponses().get(0).getOrder(),
                    responseDTO.getResponses().get(0).getSeat()
            );
        }
    }
}
