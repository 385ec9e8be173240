/*
 * Declares one call that posts a force update request and returns the reply as an unparsed
 * ResponseBody.
 */
package api2;

import forceupdate.ForceUpdateRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForceUpdateService {
    @POST("checkForceUpdate.json")
    Call<ResponseBody> checkForceUpdate(@Body ForceUpdateRequest forceUpdateRequest);
}
