/*
 * Bundles what the geofence registration flow needs from one SDK instance: its logger, its
 * location API services, the remote geofence service, and the PendingIntent used for geofence
 * events. Everything is resolved once in the constructor and is only read afterwards, so one
 * context can be passed along to the fetcher, the network callback and the add callbacks.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class GeofenceClientContext {
    private final Logger logger;

    private final AppConnectLocationApiServices locationApiServices;
    private final AppConnectGeofenceService geofenceService;
    private final PendingIntent pendingIntent;

    public GeofenceClientContext(AppConnect appConnect) {
        // A null appConnect would throw here. This is why GeofenceRegistrationJobService checks
        // for a missing instance before building a context.
        final AppConnectConfig config = appConnect.getConfig();

        logger = appConnect.getLogger();
        locationApiServices = appConnect.getGeofenceClient().getLocationApiServices();
        geofenceService = AppConnectServiceProvider.getInstance(config, logger).getGeofencingService();
        pendingIntent = GeofencePendingIntentFactory.createPendingIntent(config.getInstanceId());
    }


    public final AppConnectGeofenceService getGeofenceService() {
        return this.geofenceService;
    }

    public final AppConnectLocationApiServices getLocationApiServices2() {
        return this.locationApiServices;
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public final Logger getLogger() {
        return this.logger;
    }
}
