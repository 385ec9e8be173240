/*
 * Declares the Retrofit calls for the AR boost process: storing a device restriction status,
 * reading it back by process id, and fetching card details. Each method returns an unstarted Call
 * that the caller must execute or enqueue, and a Call runs only once unless cloned.
 */
package api2;

import io.codevo.wallet.arboost.models.request.ARBoostGetCardDetailsRequestDTO;
import io.codevo.wallet.arboost.models.response.ARBoostGetCardDetailsResponseDTO;
import io.codevo.wallet.model.home.request.ProcessIdRequest;
import io.codevo.wallet.model.home.request.ProcessStatusRequest;
import io.codevo.wallet.model.home.response.StatusResponse;

import app.errors.ErrorMapping;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArBoostRestrictionService {
    /**
     * The reply stays a raw ResponseBody, so no model is parsed for it.
     */
    @POST("arboost/restriction/insertOrUpdateProcessDeviceRestriction.json")
    Call<ResponseBody> insertOrUpdateProcessDeviceRestriction(@Body ProcessStatusRequest processStatusRequest);

    @POST("arboost/restriction/getProcessDeviceRestrictionStatus.json")
    Call<StatusResponse> getProcessDeviceRestrictionStatus(@Body ProcessIdRequest processIdRequest);

    @ErrorMapping
    @POST("arboost/getCardDetails.json")
    Call<ARBoostGetCardDetailsResponseDTO> getCardDetails(@Body ARBoostGetCardDetailsRequestDTO requestDTO);
}
