package com.valranix.appconnect.sdk.mobileservices.protocol;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import com.valranix.appconnect.sdk.location.AppConnectGeofenceTransition;
import com.valranix.appconnect.sdk.location.AppConnectLocationRequest;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * The location and geofencing service of a mobile services provider as the SDK uses it.
 */
public interface LocationExtension {

    void addGeofences(List<AppConnectGeofence> geofenceList, PendingIntent pendingIntent,
                      Callback<Void> onSuccess, Callback<Exception> onFailure);

    void removeGeofences(PendingIntent pendingIntent, Callback<Void> onSuccess, Callback<Exception> onFailure);

    int getLocationUpdatePriority();

    void removeLocationUpdates(PendingIntent pendingIntent);

    void requestLocationUpdates(AppConnectLocationRequest locationRequest, PendingIntent pendingIntent);

    /**
     * @return the location a location update broadcast carries, or null.
     */
    Location onLocationChangeBroadcastReceived(Intent intent);

    /**
     * @return the transition a geofencing broadcast carries, or null.
     */
    AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(Intent intent);
}
