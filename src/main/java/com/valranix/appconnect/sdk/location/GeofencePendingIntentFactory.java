/*
 * Builds the broadcast PendingIntent that delivers geofence events to
 * AppConnectGeofenceBroadcastReceiver for one instance. Putting the instance id into both the data
 * URI and the action makes intents for different instances unequal under Intent.filterEquals. Each
 * instance therefore gets its own PendingIntent even though every one uses the same request code.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;

final class GeofencePendingIntentFactory {

  public static PendingIntent createPendingIntent(final String instanceId) {

    Context context = ApplicationContextProvider.getInstance().getContext();
    Intent intent = new Intent(context, AppConnectGeofenceBroadcastReceiver.class);
    intent.setData(Uri.parse("https://www.geofence-sdk.example/geofence?instance=" + instanceId));
    intent.setAction(instanceId);

    // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its extras,
    // instead of creating a second one.
    int flag = PendingIntent.FLAG_UPDATE_CURRENT;

    // SDK 31 requires adding mutability to PendingIntent
    if (new BuildInfoProviderImpl().isAtLeastApi31()) {
      flag |= PendingIntent.FLAG_MUTABLE;
    }

    return PendingIntent.getBroadcast(
        context,
        481403,
        intent,
        flag);
  }
}
