/*
 * Retrofit API that fetches action-based push messages for one device, sent as the deviceId query.
 */
package com.valranix.appconnect.sdk.actionbased;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConnectActionBasedService {

    @GET("push-manager/push/action-based")
    Call<ActionBasedResponseModel> getActionBasedPushMessages(@Query("deviceId") String deviceId);
}
