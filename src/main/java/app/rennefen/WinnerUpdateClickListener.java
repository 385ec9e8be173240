/*
 * Submits the chosen seat as a winner update when a debounced click arrives. If the view model
 * accepts the selection, one of two builders creates a WinnerUpdateRequestDTO from the stored game
 * and gamer ids, the selected seat, and the AES-encrypted device id and local IP. It then attaches
 * an encrypted token and enqueues the request on the view model's API, with the backend flag
 * choosing between updateWinner and updateWinnerSeat. The result LiveData gets its observer on the
 * first click, and an invalid selection shows an alert dialog instead.
 */
package app.rennefen;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import app.creditcard.ResultObserver;
import app.garlezo.RenneFenViewModel;
import app.garlezo.UpdateWinnerCallback;
import app.garlezo.UpdateWinnerSeatCallback;
import app.network4.NetworkClients;
import app.platform2.DeviceIdentifier;
import app.state.AppUtils;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.requests.WinnerUpdateRequestDTO;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;
import plate.detail.IndexedActionCallback;

public final class WinnerUpdateClickListener extends DebouncedClickListener {
    public final RenneFenFragment fragment;

    public WinnerUpdateClickListener(RenneFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onDebouncedClick(View v) {
        if (fragment.viewModel.isSelectionValid()) {
            RenneFenViewModel viewModel = fragment.viewModel;
            Context context = fragment.requireContext();
            // Boolean.TRUE.equals treats a null flag as false, so that case goes to
            // updateWinnerSeat.
            if (Boolean.TRUE.equals(viewModel.useRenneFenBackend)) {
                updateWinnerBackend(viewModel, context);
            } else {
                updateWinnerBackend2(viewModel, context);
            }
            // The observer is attached only on the first click and later clicks reuse it, so a
            // result is not delivered to several stacked observers.
            if (!viewModel.updateWinnerResult.hasObservers()) {
                viewModel.updateWinnerResult.observe(fragment, new ResultObserver(fragment, 1));
            }
        } else {
            DialogUtils.showAlertDialogWithMessage(fragment.requireContext(), fragment.getString(2131821998), fragment.getString(2131821997), new IndexedActionCallback(1, this));
        }
    }

    private void updateWinnerBackend(RenneFenViewModel viewModel, Context context) {
        Gson gson = viewModel.gson;
        String gameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
        String gamerId = PreferenceStore.preferences.getString("FAN_GAME_GAMER_ID", null);
        // FAN_GAME_GAMER_ID must hold a decimal integer: Integer.parseInt throws
        // NumberFormatException on null or non-numeric text before any request is built.
        WinnerUpdateRequestDTO winnerUpdateRequestDTO = new WinnerUpdateRequestDTO(AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(context)), gameId, Integer.parseInt(gamerId), viewModel.selectedSeat.getBlok(), viewModel.selectedSeat.getOrder(), viewModel.selectedSeat.getSeat(), AppUtils.encryptAes(NetworkClients.getLocalIpAddress()), "");
        // The seat is cleared right after its block, order and seat values have been copied into
        // the DTO.
        viewModel.selectedSeat = new SeatListResponseDTO("", "", "");
        // The token covers the request without itself: the DTO, built with an empty token, is
        // serialized, its token key is removed, and the remaining JSON is encrypted. setToken must
        // therefore come after this step.
        JsonElement tree = gson.fromJson(gson.toJson(winnerUpdateRequestDTO), JsonElement.class);
        tree.getAsJsonObject().remove("token");
        winnerUpdateRequestDTO.setToken(AppUtils.encryptAes(tree.toString()));
        viewModel.getApi().updateWinner(winnerUpdateRequestDTO).enqueue(new UpdateWinnerCallback(viewModel, context));
    }

    private void updateWinnerBackend2(RenneFenViewModel viewModel, Context context) {
        Gson gson = viewModel.gson;
        String gameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
        String gamerId = PreferenceStore.preferences.getString("FAN_GAME_GAMER_ID", null);
        WinnerUpdateRequestDTO winnerUpdateRequestDTO = new WinnerUpdateRequestDTO(AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(context)), gameId, Integer.parseInt(gamerId), viewModel.selectedSeat.getBlok(), viewModel.selectedSeat.getOrder(), viewModel.selectedSeat.getSeat(), AppUtils.encryptAes(NetworkClients.getLocalIpAddress()), "");
        viewModel.selectedSeat = new SeatListResponseDTO("", "", "");
        JsonElement tree = gson.fromJson(gson.toJson(winnerUpdateRequestDTO), JsonElement.class);
        tree.getAsJsonObject().remove("token");
        winnerUpdateRequestDTO.setToken(AppUtils.encryptAes(tree.toString()));
        // Differs from updateWinnerBackend only in calling updateWinnerSeat with its own callback.
        viewModel.getApi().updateWinnerSeat(winnerUpdateRequestDTO).enqueue(new UpdateWinnerSeatCallback(viewModel, context));
    }
}
