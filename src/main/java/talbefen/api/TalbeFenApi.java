package talbefen.api;

import io.codevo.wallet.talbefen.models.request.RemoveValneVelRequestDTO;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;
import io.codevo.wallet.talbefen.models.response.RemoveValneVelConfirmResponseDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * API interface for blocked SIM operations.
 * 
 * This interface defines REST API endpoints for SIM blocking features including:
 * - Card existence checking
 * - SIM block removal
 * - SIM block confirmation
 */
public interface TalbeFenApi {

  /**
   * Confirms the blocked SIM transaction.
   * 
   * @return Call with ResponseBody
   */
  @POST("login/talbefen/confirmTransaction")
  Call<ResponseBody> confirmTalbeFenLogin();

  /**
   * Checks if the card exists.
   * 
   * @return Call with CheckCardExistenceResponseDTO response
   */
  @POST("login/talbefen/checkCardExistence")
  Call<CheckCardExistenceResponseDTO> checkCardExistenceLogin();

  /**
   * Removes a SIM block.
   * 
   * @param requestObject Body with SIM block removal request
   * @return Call with RemoveValneVelConfirmResponseDTO response
   */
  @POST("login/talbefen/removeValneVel")
  Call<RemoveValneVelConfirmResponseDTO> removeValneVelLogin(
          @Body RemoveValneVelRequestDTO requestObject
  );

  /**
   * Checks if the card exists.
   *
   * @return Call with CheckCardExistenceResponseDTO response
   */
  @POST("transaction/talbefen/checkCardExistence")
  Call<CheckCardExistenceResponseDTO> checkCardExistenceTransaction();

  /**
   * Removes a SIM block.
   *
   * @param requestObject Body with SIM block removal request
   * @return Call with RemoveValneVelConfirmResponseDTO response
   */
  @POST("transaction/talbefen/removeValneVel")
  Call<RemoveValneVelConfirmResponseDTO> removeValneVelTransaction(
          @Body RemoveValneVelRequestDTO requestObject
  );

}
