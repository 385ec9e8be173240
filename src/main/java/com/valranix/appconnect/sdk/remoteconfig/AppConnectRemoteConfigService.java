package com.valranix.appconnect.sdk.remoteconfig;

import androidx.annotation.NonNull;

import httpclient.ResponseBody2;

import retrofit2.Call;

import restapi.GET;
import restapi.Path;
import restapi.Streaming;

/**
 * AppConnect remote config service interface
 */

public interface AppConnectRemoteConfigService {

  /**
   * Fetches remote config from server
   *
   * @param sdkKey AppConnect sdk key
   * @return call that delivers the raw remote config response body
   */
  @GET("sdk-config/{sdk-key}")
  @Streaming
  Call<ResponseBody2> getRemoteConfig(@Path("sdk-key") @NonNull String sdkKey
  );
}
