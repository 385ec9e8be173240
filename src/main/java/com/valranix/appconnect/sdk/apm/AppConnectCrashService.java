/*
 * Declares the POST to collector/collect/crash, which sends crash events wrapped in a request
 * model and returns a Call for the crash response model.
 */
package com.valranix.appconnect.sdk.apm;

import com.valranix.appconnect.sdk.network.apm.CollectCrashEventsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectCrashEventsResponseModel;

import retrofit2.Call;

import http.Body;
import http.Post;

public interface AppConnectCrashService {

  @Post("collector/collect/crash")
  Call<CollectCrashEventsResponseModel> collectCrashEvents(
      @Body CollectCrashEventsRequestModel requestModel);
}
