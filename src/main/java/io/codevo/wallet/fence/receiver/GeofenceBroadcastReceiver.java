/*
 * Receives geofence broadcasts and hands each intent, unchanged, to
 * GeofenceTransitionsIntentService as queued background work under the fixed job id 420, with an
 * explicit component for that service.
 */
package io.codevo.wallet.fence.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import io.codevo.wallet.fence.service.GeofenceTransitionsIntentService;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
  @Override public final void onReceive(Context context, Intent intent) {
    final ComponentName componentName =
        new ComponentName(context, GeofenceTransitionsIntentService.class);
    GeofenceTransitionsIntentService.enqueueWork(context, componentName, 420, intent);
  }
}
