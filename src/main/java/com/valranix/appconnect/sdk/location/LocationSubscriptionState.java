/*
 * Holds the location subscribers and a PendingIntent for location-change broadcasts, shared by
 * LocationApiServicesImpl and LocationUpdateEnabler. The intent is created on first request, and
 * that same intent is returned on every later call, so requesting updates and removing them refer
 * to the same intent.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.location.Location;

import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

final class LocationSubscriptionState {

    private final SubscriptionManager<Location> subscriptions;

    private PendingIntent pendingIntent;

    public LocationSubscriptionState() {
        subscriptions = new SubscriptionManager<>();

        new ConnectTaggedLog(ConnectCommonLog.getInstance(), "AppConnectLocationApiServices");
    }

    public final PendingIntent getPendingIntent() {
        if (pendingIntent == null) {
            pendingIntent = AppConnectLocationChangeBroadcastReceiver.newIntent();
        }

        return pendingIntent;
    }

    public final SubscriptionManager<Location> getSubscriptions() {
        return subscriptions;
    }
}
