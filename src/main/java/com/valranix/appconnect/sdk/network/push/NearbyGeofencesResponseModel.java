/*
 * Response model in which Moshi maps the JSON "geofenceList" array onto a list of geofences,
 * exposed through a single getter, on top of the fields BaseResponseModel declares.
 */
package com.valranix.appconnect.sdk.network.push;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;

import java.util.List;

@NullSafe
public class NearbyGeofencesResponseModel extends BaseResponseModel {

    @Json(name = "geofenceList")
    private List<AppConnectGeofence> nearbyGeofences;

    public List<AppConnectGeofence> getNearbyGeofences() {
        return nearbyGeofences;
    }
}
