/*
 * Declares one Retrofit call that marks the current device as the secure device.
 */
package app.auth.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface PushApprovalApi {
    @POST("pushapproval/setCurrentDeviceAsSecureDevice.json")
    Call<ResponseBody> setCurrentDeviceAsSecureDevice();
}
