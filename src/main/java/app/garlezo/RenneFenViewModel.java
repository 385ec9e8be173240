/*
 * Holds the fan-game state that the callbacks and timer tasks in this package read and write:
 * LiveData for game status, messages, create-gamer results, seat-list, winner and update-winner
 * outcomes, plus the selected seat and the fetched seat list. The flow runs like this: a game-list
 * reply schedules an availability task; createGamer enqueues a create call; an update-winner reply
 * calls scheduleWinnerFetch, whose WinnerListTask requests winners after the stored end date.
 * useRenneFenBackend chooses the request type in createGamer, and on first use it also chooses the
 * service built by getApi.
 */
package app.garlezo;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.codevo.wallet.common.network.exception.ResponseException;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.requests.CreateGamerRequestDTO;
import io.codevo.wallet.games.rennefen.models.requests.CreateGamerRequestNewDTO;
import io.codevo.wallet.games.rennefen.models.response.RenneFenErrorDTO;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseListDTO;

import api2.RenneFenService;

import app.rennefen.RenneFenError;
import app.network.call.CallAdapterFactory;
import app.network4.NetworkClients;
import app.platform2.DeviceIdentifier;
import app.ixdalia.CryptoStringHelper;
import app.state.AppUtils;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ViewModel for the fan game: manages game state, timers, gamer creation and winner polling.
 */
public final class RenneFenViewModel extends BaseViewModel2 {

    /** Fan game service, lazily instantiated */
    public RenneFenService api;
    /** Active timer awaiting game start */
    public Timer gameTimer;
    /** Active timer for the winner fetch */
    public Timer winnerTimer;

    /** Flag selecting which backend and request format are used */
    public Boolean useRenneFenBackend;

    /** LiveData of current game status / error */
    public final MutableLiveData<RenneFenError> gameStatus = new MutableLiveData<>();

    /** LiveData of gamer creation result or error messages */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /** Winner sequence/state code */
    public final MutableLiveData<Integer> winnerResult = new MutableLiveData<>();
    /** Seat list fetch result code */
    public final MutableLiveData<Integer> seatListResult = new MutableLiveData<>();
    /** Update winner submission result code */
    public final MutableLiveData<Integer> updateWinnerResult = new MutableLiveData<>();
    /** Currently selected seat aggregate */
    public SeatListResponseDTO selectedSeat = new SeatListResponseDTO("", "", "");
    /** Full seat list payload */
    public SeatListResponseListDTO seatList = null;
    /** Gamer sequence number from the winner list */
    public Integer gamerSequence = null;
    /**
     * Shared by createGamer and WinnerListTask to turn request DTOs into JSON trees when building
     * their tokens.
     */
    public final Gson gson = new Gson();
    /** LiveData of messages from the game list response */
    public final MutableLiveData<Map<String, String>> messages = new MutableLiveData<>();

    /** Parses error body JSON into RenneFenErrorDTO for 400/412 responses */
    public static RenneFenErrorDTO parseErrorResponse(final RenneFenViewModel viewModel, final Throwable e) {
        // Stays null unless a 400 or 412 response carries a body that Gson can map, so callers
        // read null as "no usable error code".
        RenneFenErrorDTO errorDTO = null;
        final Throwable err = e;
        if (err instanceof ResponseException) {
            final Response retrofitResponse = ((ResponseException) err).response;
            if (retrofitResponse.code() == HttpURLConnection.HTTP_BAD_REQUEST || retrofitResponse.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                try {
                    // string() consumes the body, so it can be read only once. A null body or
                    // malformed JSON throws here and is caught below.
                    final String errorStr = retrofitResponse.errorBody().string();
                    final Gson gson = new GsonBuilder().create();
                    errorDTO = gson.fromJson(errorStr, RenneFenErrorDTO.class);
                } catch (final Exception gsonCastException) {
                    Log.e("RenneFenVM", "onFailure gson parse error: ", gsonCastException);
                }
            }
        }
        return errorDTO;
    }

    /** Returns remaining millis until game end or -1 if no usable end date is stored */
    public static long getMillisUntilEnd() {
        Date endDate = null;
        final String endDateString = PreferenceStore.preferences.getString("FAN_GAME_END_DATE", null);
        // A return of -1 means no usable end date is stored. scheduleWinnerFetch adds 5000 to it, giving
        // a 4999 ms delay.
        if (Objects.isNull(endDateString)) {
            return -1L;
        }
        try {
            // The stored text must match mongoDbDateFormat. Anything else is logged and treated
            // like a missing date.
            endDate = DateFormatType.mongoDbDateFormat.formatter.parse(endDateString);
        } catch (final ParseException e) {
            Log.e("DateUtil", "stringToDate: ", e);
            return -1L;
        }
        final Date currentDate = new Date();
        // Becomes negative once the end has passed. For example, an end 3000 ms ago returns -3000,
        // which scheduleWinnerFetch raises to 2000.
        return endDate.getTime() - currentDate.getTime();
    }

    /** Builds gamer key from stored prefix + gamer id */
    public static String getGamerKey() {
        final String gamerPrefix = PreferenceStore.preferences.getString("FAN_GAME_PREFIX", null);
        final String gamerId =  PreferenceStore.preferences.getString("FAN_GAME_GAMER_ID", null);
        return CryptoStringHelper.concat(gamerPrefix, gamerId);
    }


    /** Creates gamer on backend and stores resulting participant number */
    public void createGamer(final Context context, final Location location) {
        // Boolean.TRUE.equals treats a null flag as false, so an unset flag takes the
        // createGamerLegacy branch.
        if (Boolean.TRUE.equals(useRenneFenBackend)) {
            // A missing location reports GENERIC_LOCATION_ERROR before any preference is read or
            // any request is built.
            if (Objects.isNull(location)) {
                errorMessage.setValue("GENERIC_LOCATION_ERROR");
                return;
            }
            final String gameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
            final String gamerPrefix = PreferenceStore.preferences.getString("FAN_GAME_PREFIX", null);
            String customParam = "";
            // customParam stays empty when the session has no payment config. Otherwise it holds
            // the value decrypted from that config.
            if(Objects.nonNull(SessionManager.getInstance(context).paymentConfig))
                customParam = AppUtils.decryptAes(SessionManager.getInstance(context).paymentConfig.getCifNoEncrypted(), "CHANGE_ME_KEY_16");

            // Without a stored game id, nothing is sent and no message is posted, so errorMessage
            // observers see no change.
            if (!Objects.isNull(gameId)) {
                final CreateGamerRequestNewDTO createGamerRequestNewDTO =
                        new CreateGamerRequestNewDTO(gameId,
                                AppUtils.encryptAes(String.valueOf(location.getLatitude())),
                                AppUtils.encryptAes(String.valueOf(location.getLongitude())),
                                customParam,
                                AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(context)), "Android",
                                "3.3.53",
                                AppUtils.encryptAes(NetworkClients.getLocalIpAddress()), "");



                // Round-trips the DTO through Gson into a JsonElement. jsonObject is the same
                // tree, so removing "token" from it also removes it from jsonElement.
                JsonElement jsonElement = gson.fromJson(gson.toJson(createGamerRequestNewDTO), JsonElement.class);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                jsonObject.remove("token");

                // The token is the encrypted JSON of every other field. It is built before
                // setToken, so it never covers itself, and the request then carries both the
                // fields and the token.
                createGamerRequestNewDTO.setToken(AppUtils.encryptAes(jsonElement.toString()));


                // The callback receives gamerPrefix, not gameId, and that value becomes the prefix
                // of the success message.
                getApi().createGamer(createGamerRequestNewDTO)
                        .enqueue(new CreateGamerNewCallback(this, gamerPrefix));
            }
        } else {
            if (Objects.isNull(location)) {
                errorMessage.setValue("GENERIC_LOCATION_ERROR");
                return;
            }
            final String gameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
            final String gamerPrefix = PreferenceStore.preferences.getString("FAN_GAME_PREFIX", null);

            String customParam = "";
            if(Objects.nonNull(SessionManager.getInstance(context).paymentConfig))
                customParam = AppUtils.decryptAes(SessionManager.getInstance(context).paymentConfig.getCifNoEncrypted(), "CHANGE_ME_KEY_16");





            if (!Objects.isNull(gameId)) {
                final CreateGamerRequestDTO createGamerRequestDTO =
                        new CreateGamerRequestDTO(gameId,
                                AppUtils.encryptAes(String.valueOf(location.getLatitude())),
                                AppUtils.encryptAes(String.valueOf(location.getLongitude())),
                                customParam,
                                AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(context)), "Android",
                                "3.3.53",
                                AppUtils.encryptAes(NetworkClients.getLocalIpAddress()), "");

                JsonElement jsonElement = gson.fromJson(gson.toJson(createGamerRequestDTO), JsonElement.class);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                jsonObject.remove("token");

                createGamerRequestDTO.setToken(AppUtils.encryptAes(jsonElement.toString()));


                // Builds the same request shape as the other branch, but sends it through
                // createGamerLegacy and handles the reply with CreateGamerCallback.
                getApi().createGamerLegacy(createGamerRequestDTO)
                        .enqueue(new CreateGamerCallback(this, gamerPrefix));
            }
        }
    }

    /** Lazily instantiates proper RenneFenService based on backend flag */
    public RenneFenService getApi() {
        // The service is created once. useRenneFenBackend is read only while api is null, so
        // changing the flag later does not switch services.
        if (api == null) {
            if (Boolean.TRUE.equals(useRenneFenBackend)) {
                // NetworkClients.renneFenRetrofit is one static slot shared by both branches.
                // Whichever branch builds it first fixes its client and base URL for every later
                // getApi call, even from other view model instances.
                if (NetworkClients.renneFenRetrofit == null) {
                    final OkHttpClient okHttpClient = NetworkClients.buildClient(NetworkClients.getLoggingClientBuilder(), true);
                    NetworkClients.renneFenRetrofit = new Retrofit.Builder()
                            .client(okHttpClient)
                            .baseUrl("https://service-a.example/rennefen/")
                            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                            .addCallAdapterFactory(new CallAdapterFactory())
                            .build();
                }
                // The service is created from the shared Retrofit even when another instance built
                // that Retrofit.
                api = NetworkClients.renneFenRetrofit.create(RenneFenService.class);
            } else {
                if (NetworkClients.renneFenRetrofit == null) {
                    final OkHttpClient okHttpClient = NetworkClients.buildClient(NetworkClients.getLoggingClientBuilder(), false);
                    NetworkClients.renneFenRetrofit = new Retrofit.Builder()
                            .client(okHttpClient)
                            .baseUrl("https://service-b.example/")
                            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                            .addCallAdapterFactory(new CallAdapterFactory())
                            .build();
                }
                api = NetworkClients.renneFenRetrofit.create(RenneFenService.class);
            }

        }
        return api;
    }

    /** Returns unique order identifiers within selected block */
    public ArrayList<String> getAvailableOrders() {
        // Collects the distinct order values among seats in the selected block, in first-seen
        // order. seatList must already be set, for example by SeatListCallback, or this throws
        // NullPointerException. For example, seats (A,1,5), (A,1,6), (B,2,1), (A,3,2) with block A
        // yield [1, 3].
        final ArrayList<String> availableOrders = new ArrayList<>();
        final List<SeatListResponseDTO> responses = seatList.getResponses();
        for(int i = 0; i < responses.size(); i++){
            if (!availableOrders.contains(responses.get(i).getOrder()) && selectedSeat.getBlok().equals(responses.get(i).getBlok()))
                availableOrders.add(responses.get(i).getOrder());
        }
        return availableOrders;
    }

    /** Returns available seats within selected block + order */
    public ArrayList<String> getAvailableSeats() {
        final ArrayList<String> availableSeats = new ArrayList<>();
        final List<SeatListResponseDTO> responses = seatList.getResponses();
        for(int i = 0; i < responses.size(); i++){
            // Filters on both the selected block and the selected order. With block A and order 1,
            // the seats above yield [5, 6]. contains skips duplicates with a linear scan for each
            // entry.
            if (!availableSeats.contains(responses.get(i).getSeat()) && selectedSeat.getBlok().equals(responses.get(i).getBlok())
                    && selectedSeat.getOrder().equals(responses.get(i).getOrder()))
                availableSeats.add(responses.get(i).getSeat());
        }
        return availableSeats;
    }

    /** Schedules a winner list fetch 5s after the game end (immediately if that time has passed) */
    public MutableLiveData<Integer> scheduleWinnerFetch(Context context) {
        // Adds 5000 ms after the stored end. For example, an end 10000 ms away schedules the fetch
        // in 15000 ms.
        long winnerFetchInterval = getMillisUntilEnd() + 5000;
        // Clamped to 0 because Timer.schedule throws IllegalArgumentException on a negative delay,
        // which would happen once the end is more than 5000 ms in the past.
        if (winnerFetchInterval < 0) {
            winnerFetchInterval = 0;
        }
        // Each call starts a new Timer thread and replaces the reference held in winnerTimer.
        winnerTimer = new Timer();
        winnerTimer.schedule(new WinnerListTask(this, context), winnerFetchInterval);
        // Returns the LiveData that WinnerListCallback later posts into, so the caller can observe
        // the result of this fetch.
        return winnerResult;
    }


    /** Validates user selection of block + order + seat */
    public boolean isSelectionValid() {
        // The initial selectedSeat of three empty strings fails this check, as does any part equal
        // to "Seçiniz". All three parts must pass for the selection to be valid.
        return !selectedSeat.getBlok().equals("")
                && !selectedSeat.getBlok().equals("Seçiniz")
                && !selectedSeat.getOrder().equals("")
                && !selectedSeat.getOrder().equals("Seçiniz")
                && !selectedSeat.getSeat().equals("")
                && !selectedSeat.getSeat().equals("Seçiniz");
    }


}
