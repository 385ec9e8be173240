/*
 * Declares two Retrofit calls that post the same LoginPermissions body to two endpoints, one
 * forwarding the client permissions and one inserting them. Both replies stay raw.
 */
package api2;

import app.seal.login.LoginPermissions;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClientPermissionService {
    @POST("sendClientPermissionsToMVT.json")
    Call<ResponseBody> sendClientPermissionsToMvt(@Body LoginPermissions loginPermissions);

    @POST("insertClientPermissions.json")
    Call<ResponseBody> insertClientPermissions(@Body LoginPermissions loginPermissions);
}
