package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.List;

/**
 * The geofences and location updates of an AppConnect instance, over its location extension.
 */
public interface AppConnectLocationApiServices {

    void addGeofences(List<AppConnectGeofence> geofences, PendingIntent pendingIntent,
                      Callback<Void> callback, Callback<Exception> exceptionCallback);

    void removeGeofences(PendingIntent pendingIntent, Callback<Void> callback, Callback<Exception> exceptionCallback);

    void subscribeLocationChanges(Subscriber<Location> subscriber, Logger logger);

    void unsubscribeFromLocationChanges(Subscriber<Location> subscriber, Logger logger);

    AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(Intent intent);

    void onLocationChangeBroadcastReceived(Intent intent);
}
