/*
 * Declares three calls around the Octopus ID check: sending the session, reporting a finished scan
 * with the challenge session, and adding the user with an empty body. All three replies stay raw.
 */
package api2;

import app.seal.login.OctopusIdChallengeSession;
import app.seal.login.OctopusIdSession;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OctopusIdService {
    @POST("octopusId.json")
    Call<ResponseBody> getOctopusId(@Body OctopusIdSession octopusIdSession);

    @POST("octopusScanCompleted.json")
    Call<ResponseBody> scanCompleted(@Body OctopusIdChallengeSession octopusIdChallengeSession);

    @POST("octopusAddUser.json")
    Call<ResponseBody> addOctopusUser();
}
