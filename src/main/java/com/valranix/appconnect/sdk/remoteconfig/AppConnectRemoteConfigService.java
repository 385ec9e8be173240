package com.valranix.appconnect.sdk.remoteconfig;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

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
  Call<ResponseBody> getRemoteConfig(@Path("sdk-key") @NonNull String sdkKey
  );
}
