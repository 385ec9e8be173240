/*
 * Resolver used when a transition worker lacks its instance, its geofence ids or its transition
 * type. It logs the given reason with a fixed suffix through a tagged common logger, resolves the
 * future with Success so the transition is dropped, and returns a string that labels the future.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class GeofenceTransitionErrorCompleter
        implements
        CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    final String message;

    public GeofenceTransitionErrorCompleter(String message) {
        this.message = message;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        Logger logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), "GeofenceTransitionJobService");
        logger.error(message + ", geofence transition will be ignored");
        completer.set(new ListenableWorker.Result.Success());
        return "GeoFence transition job service";
    }
}
