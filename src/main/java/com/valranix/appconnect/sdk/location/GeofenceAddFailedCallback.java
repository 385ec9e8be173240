/*
 * Failure callback for platform geofence registration: it logs the exception and resolves the
 * registration worker's future with a Failure result. It is paired with GeofenceAddedCallback in
 * GeofenceRegistrationJobService.registerGeofences, and both share one completer.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.util.Callback;

final class GeofenceAddFailedCallback implements Callback<Exception> {

    final GeofenceClientContext context;

    final CallbackToFutureAdapter.Completer completer;

    public GeofenceAddFailedCallback(GeofenceClientContext context, CallbackToFutureAdapter.Completer completer) {
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void onComplete(Exception error) {
        context.getLogger().error("Geofences could not be added", error);
        completer.set(new ListenableWorker.Result.Failure());
    }
}
