/*
 * Declares a Retrofit endpoint that POSTs a GeneratedRequestDTO body to a relative path and yields
 * a GeneratedResponseDTO. Nothing is sent until the returned Call runs.
 */
package documentapi;

import io.codevo.wallet.common.bbtdocument.models.GeneratedRequestDTO;
import io.codevo.wallet.common.bbtdocument.models.GeneratedResponseDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DocumentApi {
    @POST("worldpaydocument/getGeneratedDocument.json")
    Call<GeneratedResponseDTO> getGeneratedDocument(@Body GeneratedRequestDTO generatedRequestDTO);
}
