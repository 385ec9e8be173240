/*
 * Response model in which Moshi fills two lists of geofence notifications: one from the JSON
 * "onEnter" array and one from "onExit". Callers read each list through its own getter to handle
 * entering and leaving a geofence separately.
 */
package com.valranix.appconnect.sdk.network.push;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.GeofenceNotification;

import java.util.List;

@NullSafe
public class PushEventsByGeofenceResponseModel extends BaseResponseModel {

    @Json(name = "onEnter")
    private List<GeofenceNotification> enterNotifications;

    @Json(name = "onExit")
    private List<GeofenceNotification> exitNotifications;

    public List<GeofenceNotification> getEnterNotifications() {
        return enterNotifications;
    }

    public List<GeofenceNotification> getExitNotifications() {
        return exitNotifications;
    }
}
