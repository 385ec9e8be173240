package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;

/**
 * Receives the location updates the location extension was asked for and hands them to the
 * geofencing client of each AppConnect instance (those that subscribed act on them).
 */
public final class AppConnectLocationChangeBroadcastReceiver extends BroadcastReceiver {

    private static final int REQUEST_CODE = 481404;

    /**
     * @return the pending intent location updates are delivered to (mutable, since the extension
     * puts the location in it).
     */
    public static PendingIntent newIntent() {
        final Context context = ApplicationContextProvider.getInstance().getContext();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (new BuildInfoProviderImpl().isAtLeastApi31()) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, REQUEST_CODE,
                new Intent(context, AppConnectLocationChangeBroadcastReceiver.class), flags);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        for (AppConnect appConnect : AppConnectInstanceRegistry.getRegistry().getAll()) {
            appConnect.getGeofenceClient().getLocationApiServices().onLocationChangeBroadcastReceived(intent);
        }
    }
}
