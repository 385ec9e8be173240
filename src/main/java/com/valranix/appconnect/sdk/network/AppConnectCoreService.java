package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.network.engage.GroupedCollectEventsRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Core service of the analytics server: receives the collected events.
 */
public interface AppConnectCoreService {

  @POST("collector/collect/event")
  Call<CollectEventsResponseModel> collectEvents(@Body GroupedCollectEventsRequestModel model);
}
