/*
 * Retrofit interface for two GET endpoints: the nearby geofences for a latitude and longitude
 * pair, and the push events tied to one geofence id. Each method returns an unexecuted Call;
 * NearbyGeofenceFetcher and GeofenceTransitionFetchWork enqueue them.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.network.push.NearbyGeofencesResponseModel;
import com.valranix.appconnect.sdk.network.push.PushEventsByGeofenceResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Remote service for fetching nearby geofences and the push events of a geofence.
 */
public interface AppConnectGeofenceService {

    @GET("push-manager/geofence")
    Call<NearbyGeofencesResponseModel> getNearbyGeofences(@Query("latitude") double latitude,
                                                          @Query("longitude") double longitude);

    /**
     * The path segment is filled from the first argument, which callers supply with a geofence id;
     * action receives the caller's job name.
     */
    @GET("push-manager/geofence/{geofenceId}/push")
    Call<PushEventsByGeofenceResponseModel> getPushEventForGeofence(
            @Path("geofenceId") String pushId,
            @Query("deviceId") String deviceId,
            @Query("action") String action,
            @Query("languageCode") String languageCode);

}
