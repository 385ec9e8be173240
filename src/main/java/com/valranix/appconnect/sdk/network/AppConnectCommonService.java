package com.valranix.appconnect.sdk.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Common service interface for REST API calls on AppConnect Server.
 *
 */
public interface AppConnectCommonService {

  /**
   * Retrieve image data from given url.
   *
   * @param url image url.
   * @return image data.
   */
  @GET
  Call<ResponseBody> retrieveImageData(@Url String url);
}
