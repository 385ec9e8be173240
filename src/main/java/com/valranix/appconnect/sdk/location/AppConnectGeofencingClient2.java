/*
 * Turns device location changes into geofence refresh jobs for one SDK instance. The constructor
 * stores the enabled flag in preferences keyed by instanceId, builds the location API services
 * with a request taken from remote config, and subscribes again if the stored flag says geofencing
 * was on. Each location delivered to onNext schedules a single named registration job that carries
 * the latitude and longitude. enableGeoFencing and disableGeoFencing switch the location
 * subscription and keep the stored flag in step with it.
 */
package com.valranix.appconnect.sdk.location;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.location.Location;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Implementing Subscriber<Location> lets locationApiServices hand location updates straight to
 * onNext once this object is subscribed.
 */
class AppConnectGeofencingClient2 implements AppConnectGeofencing, Subscriber<Location> {
  private final RemoteConfig remoteConfig;
  private final Logger logger;
  private final LocationStatePreferences preferences;
  private final AppConnectJobScheduler jobScheduler;
  private final AppConnectLocationApiServices locationApiServices;
  private final String instanceId;
  @SuppressLint("MissingPermission")
  public AppConnectGeofencingClient2(
      final RemoteConfig remoteConfig,
      final ApplicationContextProvider applicationContextProvider,
      final AppConnectJobScheduler jobScheduler,
      final LocationExtension locationExtension,
      final ScheduledExecutorService scheduledExecutorService,
      final LocationSubscriptionState locationSubscriptionState,
      final String instanceId,
      final ConnectTaggedLog log) {
    this.remoteConfig = remoteConfig;
    this.jobScheduler = jobScheduler;
    this.instanceId = instanceId;
    this.logger = log;
    // Preferences are keyed by instanceId, so each instance keeps its own enabled flag across
    // restarts.
    this.preferences = new LocationStatePreferences(applicationContextProvider, instanceId);

    // getLocationRequest reads remoteConfig, so this call has to stay after remoteConfig is
    // assigned above; moving it earlier would throw NullPointerException.
    this.locationApiServices =
        new LocationApiServicesImpl(
            locationSubscriptionState,
            locationExtension,
            scheduledExecutorService,
            getLocationRequest(),
            log);

    // A SecurityException from subscribing, such as when location permission is absent, clears the
    // stored flag, so later constructions do not try to subscribe again until enableGeoFencing is
    // called.
    if (preferences.isGeofenceEnabled()) {
      try {
        enableGeoFencing();
        log.verbose("A Geofencing client has been initiated.");
      } catch (SecurityException e) {
        preferences.setGeofenceEnabled(false);
        log.verbose("Caught an exception while enabling GeofencingClient. error=" + e.getMessage());
      }
    } else {
      log.debug("Geofencing client is initialized but not enabled.");
    }
  }

  @Override
  public void disableGeoFencing() {
    // Unsubscribing first stops new registration jobs from being scheduled while geofences are
    // removed. The removal result arrives later through the callbacks, and the flag below is
    // cleared without waiting for it.
    locationApiServices.unsubscribeFromLocationChanges(this, logger);
    // The PendingIntent is rebuilt from the same instanceId, so it matches this instance's
    // geofence broadcast intent.
    locationApiServices.removeGeofences(
        GeofencePendingIntentFactory.createPendingIntent(instanceId),
        result -> logger.verbose("Geofencing client removed all registered geofences successfully."),
        e -> logger.error("Geofencing client could not remove registered geofences."));
    logger.verbose("Geofencing client has been disabled.");
    preferences.setGeofenceEnabled(false);
  }

  @TargetApi(29)
  @Override
  public void enableGeoFencing() {
    logger.verbose("enableGeoFencing() method is triggered.");
    // The flag is set only after subscribing returns, so a SecurityException thrown here leaves it
    // unchanged. The constructor's catch then sets it to false.
    locationApiServices.subscribeLocationChanges(this, logger);
    preferences.setGeofenceEnabled(true);
    logger.verbose("Geofencing client finished subscribing to location changes.");
  }

  @Override
  public AppConnectLocationApiServices getLocationApiServices() {
    return locationApiServices;
  }

  @Override
  public AppConnectLocationRequest getLocationRequest() {
    // Each call builds a new request from the current remote config values: displacement,
    // priority, interval and fastest interval.
    return new AppConnectLocationRequest(
        remoteConfig.getGeofenceMinDisplacement(),
        remoteConfig.getGeofenceLocationRequestPriority(),
        remoteConfig.getGeofenceLocationRequestInterval(),
        remoteConfig.getGeofenceLocationRequestFastestInterval());
  }

  @Override
  public boolean isEnabled() {
    // Reports the stored flag, not whether a subscription is live at this moment.
    return preferences.isGeofenceEnabled();
  }

  @Override
  public void onNext(Location location) {
    logger.verbose(
        StringBuilderFactory.newBuilder("GeofencingClient triggered with location change. New location: ")
            .append(location.toString())
            .toString());
    logger.verbose("GeofencingClient scheduling a job to fetch nearby geo-fences.");

    // The fixed unique work name combined with REPLACE means a newer location replaces a pending
    // registration job, so only the latest coordinates are processed.
    final Job job =
        new Job.Builder()
            .setService(GeofenceRegistrationJobService.class)
            .setExtras(
                GeofenceRegistrationJobService.createInputData(
                    location.getLatitude(), location.getLongitude()))
            .setUniqueWorkName("GeofenceRegistrationJobService")
            .setExistingWorkPolicy(androidx.work.ExistingWorkPolicy.REPLACE)
            .setConstraints(2)
            .build();

    jobScheduler.schedule(job, null);
  }
}
