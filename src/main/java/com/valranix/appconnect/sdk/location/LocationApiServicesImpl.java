/*
 * Bridges SDK location and geofence requests to a LocationExtension and controls when location
 * updates are actually requested. Geofence calls and broadcast parsing pass straight through.
 * Subscribers are kept in LocationSubscriptionState. A new subscriber moves a status code to
 * pending and schedules LocationUpdateEnabler after three seconds; the enabler requests updates
 * and marks them enabled. Removing the last subscriber removes the updates. The status is guarded
 * by a static lock, and LocationUpdateEnabler reads and writes it through the static accessors.
 */
package com.valranix.appconnect.sdk.location;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of {@link AppConnectLocationApiServices}.
 */
final class LocationApiServicesImpl
        implements AppConnectLocationApiServices {
    private final AppConnectLocationRequest request;
    private final ScheduledExecutorService executor;
    /**
     * Being static, one lock is shared by every instance in the process; LocationUpdateEnabler
     * synchronizes on it through getLock.
     */
    private static final Object LOCK = new Object();
    private final LocationExtension locationExtension;
    /**
     * Codes as the log messages name them: 2 is pending enable, 3 is enabled, and 4 is set after
     * the last unsubscribe or a failed request; the initial value is 1.
     */
    private int locationUpdateStatus = 1;
    private final LocationSubscriptionState subscriptionState;
    private final Logger logger;

    /**
     * Constructs a new instance of {@link LocationApiServicesImpl}.
     */
    public LocationApiServicesImpl(LocationSubscriptionState subscriptionState,
                                   LocationExtension locationExtension,
                                   ScheduledExecutorService executor,
                                   AppConnectLocationRequest request,
                                   ConnectTaggedLog logger) {
        this.request = request;
        this.subscriptionState = subscriptionState;
        this.locationExtension = locationExtension;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public void addGeofences(
            List<AppConnectGeofence> geofences,
            PendingIntent pendingIntent,
            Callback<Void> callback,
            Callback<Exception> exceptionCallback) {
        locationExtension.addGeofences(geofences, pendingIntent, callback, exceptionCallback);
    }

    @Override
    public void removeGeofences(
            PendingIntent pendingIntent,
            Callback<Void> callback,
            Callback<Exception> exceptionCallback) {
        locationExtension.removeGeofences(pendingIntent, callback, exceptionCallback);
    }

    @Override
    @TargetApi(29)
    public void subscribeLocationChanges(Subscriber<Location> subscriber, Logger logger) {
        // If a matching subscription has already been registered, starting a location request
        // is meaningless. Instead, this scenario is logged as an error and the request is ignored.

        if (subscriptionState.getSubscriptions().hasSubscriptionFor(subscriber)) {
            logger.error("You already have a subscription with this subscriber, ignored subscription request");
            return;
        }

        logger.debug("Subscription to location changes is about to start...");
        // The subscriber is added outside the lock; the lock only covers the status transition
        // below.
        subscriptionState.getSubscriptions().subscribe(subscriber);

        synchronized (LOCK) {
            // Pending and enabled both skip scheduling, so several subscriptions within the
            // three-second window start only one enabler; after status 4 a new subscriber
            // schedules a fresh one.
            if (locationUpdateStatus == 3 || locationUpdateStatus == 2) {
                logger.verbose("Location updates are already enabled or pending to enable, skipping location update request.");
            } else {
                locationUpdateStatus = 2;
                logger.verbose("Location update status set to PENDING_ENABLE.");

                // If the last subscriber leaves during the 3000 ms delay, the status becomes 4 and
                // the enabler then skips its request.
                executor.schedule(new LocationUpdateEnabler(this, logger),
                        3000,
                        TimeUnit.MILLISECONDS);

                logger.verbose("Location update status set to PENDING_ENABLE");
            }
        }

        logger.debug("Subscription to location changes is finished.");
    }

    @Override
    public void unsubscribeFromLocationChanges(Subscriber<Location> subscriber, Logger logger) {
        subscriptionState.getSubscriptions().unSubscribe(subscriber);

        // Updates are removed even when they were only pending; setting status 4 also makes a
        // still-scheduled enabler do nothing.
        if (!subscriptionState.getSubscriptions().hasActiveSubscriptions()) {
            logger.debug("No active subscribers found, stopping location updates...");
            synchronized (LOCK) {
                locationExtension.removeLocationUpdates(subscriptionState.getPendingIntent());
                locationUpdateStatus = 4;
            }
        }

        logger.debug("Unsubscribed from location changes.");
    }

    @Override
    public AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(Intent intent) {
        return locationExtension.onGeofenceTransitionBroadcastReceived(intent);
    }

    @Override
    public void onLocationChangeBroadcastReceived(Intent intent) {

        // Skip broadcast callback if location update is not enabled.
        if (locationUpdateStatus != 3) {
            logger.verbose("Location update status is not ENABLED, skipping location change for this subscription.");
            return;
        }

        // Only a non-null parsed location is passed on to all current subscribers.
        Location location = locationExtension.onLocationChangeBroadcastReceived(intent);

        if (location != null) {
            subscriptionState.getSubscriptions().notifySubscribers(location);
        }
    }


    /**
     * These static accessors let LocationUpdateEnabler reach the private state of its owner.
     */
    public static Object getLock() {
        return LOCK;
    }


    public static AppConnectLocationRequest getRequest(LocationApiServicesImpl impl) {
        return impl.request;
    }

    public static LocationSubscriptionState getSubscriptionState(LocationApiServicesImpl impl) {
        return impl.subscriptionState;
    }

    public static LocationExtension getLocationExtension(LocationApiServicesImpl impl) {
        return impl.locationExtension;
    }

    public static int getLocationUpdateStatus(LocationApiServicesImpl impl) {
        return impl.locationUpdateStatus;
    }

    public static void setLocationUpdateStatus(LocationApiServicesImpl impl, int status) {
        impl.locationUpdateStatus = status;
    }
}
