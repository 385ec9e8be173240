/*
 * Retrofit service with two calls: one fetches the in-app message list for a device and channel,
 * the other downloads a message page.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.iamessaging.InAppMessagingResponseModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppConnectInAppMessageService {
    @GET("inapp-message/in-app/v2")
    Call<InAppMessagingResponseModel> getInAppMessages(@Query("deviceId") String deviceId, @Query("channel") String channel);

    @GET
    @Streaming
    Call<ResponseBody> getInAppMessageContent(@Url String pageUrl);
}
