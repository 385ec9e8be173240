/*
 * Resolver that starts the registration flow: it enqueues the nearby-geofences request for the
 * stored coordinates and passes the worker's completer to NearbyGeofencesCallback, which settles
 * it later. attachCompleter returns right after enqueueing, so the future stays pending until the
 * network and platform callbacks finish. The returned string labels the future.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

final class NearbyGeofenceFetcher implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    final GeofenceClientContext context;
    final double latitude;
    final double longitude;

    public NearbyGeofenceFetcher(GeofenceClientContext context,
                                 double lat, double lon) {
        this.context = context;
        latitude = lat;
        longitude = lon;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        GeofenceClientContext context = this.context;
        double latitude = this.latitude;
        double longitude = this.longitude;
        context.getGeofenceService().getNearbyGeofences(latitude, longitude)
                .enqueue(new NearbyGeofencesCallback(context.getLogger(), context, completer));
        return "GeoFence Registration job service";
    }
}
