/*
 * Success callback for platform geofence registration: it logs the geofences that were added and
 * resolves the shared completer with a Success result, which ends the registration worker. The
 * list is held only so that it can be logged.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class GeofenceAddedCallback implements Callback<Void> {
    final GeofenceClientContext context;

    final List geofences;

    final CallbackToFutureAdapter.Completer completer;

    public GeofenceAddedCallback(GeofenceClientContext context, List geofences, CallbackToFutureAdapter.Completer completer) {
        this.context = context;
        this.geofences = geofences;
        this.completer = completer;
    }

    @Override
    public final void onComplete(Void ignored) {
        context.getLogger().debug("Following geofences has been successfully added",
                geofences);
        completer.set(new ListenableWorker.Result.Success());
    }
}
