/*
 * Builds and sends the winner list request when the Timer from scheduleWinnerFetch fires. It reads
 * the stored gamer and game ids and encrypts the device id and the local IP. It then adds a token
 * derived from the request's own JSON and enqueues the call with a WinnerListCallback that posts
 * back to the same view model.
 */
package app.garlezo;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.requests.WinnerListRequestDTO;

import app.platform2.DeviceIdentifier;
import app.state.AppUtils;
import app.network4.NetworkClients;

import java.util.TimerTask;

/** Timer task for fetching the winner list */
public final class WinnerListTask extends TimerTask {
    public final RenneFenViewModel viewModel;
    public final Context context;

    public WinnerListTask(final RenneFenViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void run() {
        final String gamerId = PreferenceStore.preferences.getString("FAN_GAME_GAMER_ID", null);
        final String gameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
        // Integer.parseInt throws NumberFormatException when no gamer id is stored or when it is
        // not numeric. That ends this task on the timer thread before any request is sent.
        final WinnerListRequestDTO winnerListRequestDTO =
                new WinnerListRequestDTO(AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(context)),
                        gameId, Integer.parseInt(gamerId),
                        AppUtils.encryptAes(NetworkClients.getLocalIpAddress()),
                        ""
                );

        String bodyString = viewModel.gson.toJson(winnerListRequestDTO);
        JsonElement jsonElement = viewModel.gson.fromJson(bodyString, JsonElement.class);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Removing "token" from jsonObject changes the same tree as jsonElement, so the encrypted
        // string below covers only the other fields.
        jsonObject.remove("token");

        winnerListRequestDTO.setToken(AppUtils.encryptAes(jsonElement.toString()));

        // getApi builds the service on first use if nothing else has done so, so this call can be
        // the one that fixes which backend is used.
        viewModel.getApi().getWinnerList(winnerListRequestDTO)
                .enqueue(new WinnerListCallback(this));
    }
}
