/*
 * Declares the POST to collector/collect/apm, which sends a batch of APM records wrapped in a
 * request model and returns a Call for the collect-events response.
 */
package com.valranix.appconnect.sdk.apm;

import com.valranix.appconnect.sdk.network.apm.CollectAPMRecordsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;

import retrofit2.Call;

import http.Body;
import http.Post;

public interface AppConnectAPMService {

  @Post("collector/collect/apm")
  Call<CollectEventsResponseModel> collectAPMRecords(@Body CollectAPMRecordsRequestModel model);

}
