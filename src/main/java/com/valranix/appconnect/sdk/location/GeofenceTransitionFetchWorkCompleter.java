/*
 * Adapts the worker's completer to the Completer interface that geofence event callbacks use, so
 * that complete() becomes a Success result for the transition worker.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

final class GeofenceTransitionFetchWorkCompleter
        implements
        GeofenceTransitionJobService.Completer {

    final CallbackToFutureAdapter.Completer completer;

    public GeofenceTransitionFetchWorkCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void complete() {
        completer.set(new ListenableWorker.Result.Success());
    }
}
