package app.device;

import response.CountryPhoneDataResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The device step of the password setup (Seal v3 users send their device token before the
 * password is set). The path has no leading slash, like the PassDefineApi paths beside it.
 */
public interface DeviceService {

    @POST("passdefine/new/sendDeviceInfo.json")
    Call<CountryPhoneDataResponse> send(@Body DeviceRequest request);
}
