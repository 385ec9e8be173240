package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.concurrent.Executors;

/**
 * The geofencing client of an AppConnect instance, put together from the instance's settings. The
 * host app hands the SDK no location extension, so the unavailable one is used: geofences and
 * location updates are not registered with a provider, but transitions handed in are handled.
 */
public final class AppConnectGeofencingClient implements AppConnectGeofencing {

    private final AppConnectGeofencing client;

    public AppConnectGeofencingClient(final RemoteConfig remoteConfig,
                                      final AppConnectConfig config,
                                      final Logger logger) {
        client = new AppConnectGeofencingClient2(remoteConfig,
                ApplicationContextProvider.getInstance(),
                AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId()),
                new UnavailableLocationExtension(new ConnectTaggedLog(logger, "LocationExtension")),
                Executors.newSingleThreadScheduledExecutor(),
                new LocationSubscriptionState(),
                config.getInstanceId(),
                new ConnectTaggedLog(logger, "GeofencingClient"));
    }

    @Override
    public void disableGeoFencing() {
        client.disableGeoFencing();
    }

    @Override
    public void enableGeoFencing() {
        client.enableGeoFencing();
    }

    @Override
    public AppConnectLocationApiServices getLocationApiServices() {
        return client.getLocationApiServices();
    }

    @Override
    public AppConnectLocationRequest getLocationRequest() {
        return client.getLocationRequest();
    }

    @Override
    public boolean isEnabled() {
        return client.isEnabled();
    }
}
