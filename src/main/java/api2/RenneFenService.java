/*
 * Declares the calls of the RenneFen game: winner lists and updates, gamer creation, game lists
 * and stadium seats. Several methods share a path and differ only in the reply type or in a
 * leading slash.
 */
package api2;

import io.codevo.wallet.games.rennefen.models.requests.CreateGamerRequestDTO;
import io.codevo.wallet.games.rennefen.models.requests.CreateGamerRequestNewDTO;
import io.codevo.wallet.games.rennefen.models.requests.GameRequestDTO;
import io.codevo.wallet.games.rennefen.models.requests.SeatListRequestDTO;
import io.codevo.wallet.games.rennefen.models.requests.WinnerListRequestDTO;
import io.codevo.wallet.games.rennefen.models.requests.WinnerUpdateRequestDTO;
import io.codevo.wallet.games.rennefen.models.response.CreateGamerResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseListDTO;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseListNewDTO;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseListDTO;
import io.codevo.wallet.games.rennefen.models.response.UpdateWinnerResponseDTO;
import io.codevo.wallet.games.rennefen.models.response.WinnerListResponseListDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RenneFenService {
    @POST("winner")
    Call<WinnerListResponseListDTO> getWinnerList(@Body WinnerListRequestDTO winnerListRequestDTO);

    @POST("winnerUpdate")
    Call<UpdateWinnerResponseDTO> updateWinner(@Body WinnerUpdateRequestDTO winnerUpdateRequestDTO);

    @POST("createGamer")
    Call<CreateGamerResponseDTO> createGamer(@Body CreateGamerRequestNewDTO createGamerRequestNewDTO);

    @POST("game")
    Call<GameListResponseListDTO> getGameList(@Body GameRequestDTO gameRequestDTO);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of /x/, updateWinner goes to /x/winnerUpdate but this call
     * goes to /winnerUpdate. The same holds for createGamerLegacy against createGamer.
     */
    @POST("/winnerUpdate")
    Call<SeatListResponseListDTO> updateWinnerSeat(@Body WinnerUpdateRequestDTO winnerUpdateRequestDTO);

    @POST("stadium")
    Call<SeatListResponseListDTO> getSeatList(@Body SeatListRequestDTO seatListRequestDTO);

    @POST("/createGamer")
    Call<CreateGamerResponseDTO> createGamerLegacy(@Body CreateGamerRequestDTO createGamerRequestDTO);

    /**
     * Posts the same body to the same path as getGameList; only the reply model differs.
     */
    @POST("game")
    Call<GameListResponseListNewDTO> getGameListNew(@Body GameRequestDTO gameRequestDTO);

}
