/*
 * Resolver used when the registration worker cannot run: it sets a Success result at once and
 * returns a string that labels the future.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

final class GeofenceRegistrationEmptyCompleter
        implements
        CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    public GeofenceRegistrationEmptyCompleter() {
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        completer.set(new ListenableWorker.Result.Success());
        return "GeoFence Registration job service";
    }
}
