/*
 * Network callback for the nearby-geofences request. Connection errors and server errors both log
 * and resolve the worker with Failure. A successful response is cast to
 * NearbyGeofencesResponseModel, and its list goes to
 * GeofenceRegistrationJobService.registerGeofences. That method settles the same completer after
 * the platform add, or at once with Success when the list is empty.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.network.push.NearbyGeofencesResponseModel;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class NearbyGeofencesCallback extends AppConnectCallBack {

    final GeofenceClientContext context;

    final CallbackToFutureAdapter.Completer completer;

    public NearbyGeofencesCallback(Logger logger, GeofenceClientContext context, CallbackToFutureAdapter.Completer completer) {
        super(logger);
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void onErrorResponse(AppConnectNetworkConnectionError error) {
        context.getLogger().error("Could not fetch new geofences for coordinates", error);
        completer.set(new ListenableWorker.Result.Failure());
    }

    @Override
    public final void onResponse(BaseResponseModel response) {
        // The cast relies on the response being the model type of the enqueued call; any other
        // type would throw ClassCastException.
        final NearbyGeofencesResponseModel nearbyGeofences
                = (NearbyGeofencesResponseModel) response;

        context.getLogger().debug("Nearby geofences fetched successfully");

        // The completer is not set here; registerGeofences or its add callbacks set it.
        GeofenceRegistrationJobService.registerGeofences(context, nearbyGeofences.getNearbyGeofences(), completer);
    }

    @Override
    public void onErrorResponse(AppConnectServerError error) {
        context.getLogger().error("Could not fetch new geofences for coordinates", error);
        completer.set(new ListenableWorker.Result.Failure());
    }
}
