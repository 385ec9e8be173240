/*
 * Delayed task that performs the actual location-update request after LocationApiServicesImpl has
 * marked updates as pending. Under the shared lock it goes ahead only if the status is still 2; it
 * requests updates with the owner's request and subscription intent, then sets status 3. Any
 * exception, such as one from missing location permissions, is logged and sets status 4.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.util.logging.Logger;

final class LocationUpdateEnabler
        implements Runnable {
    final LocationApiServicesImpl owner;
    final Logger logger;

    public LocationUpdateEnabler(LocationApiServicesImpl location, Logger logger) {
        owner = location;
        this.logger = logger;
    }

    @Override
    public final void run() {
        //delayed enable
        try {
            synchronized (LocationApiServicesImpl.getLock()) {
                // Any status other than pending means something changed it during the delay, for
                // example an unsubscribe that set 4.
                if (LocationApiServicesImpl.getLocationUpdateStatus(owner) != 2) {
                    logger.verbose("Location update status is not PENDING_ENABLE, skipping location update request.");
                    return;
                }

                logger.verbose("Location update status is PENDING_ENABLE, requesting location updates...");

                LocationApiServicesImpl.getLocationExtension(owner).requestLocationUpdates(LocationApiServicesImpl.getRequest(owner), LocationApiServicesImpl.getSubscriptionState(owner).getPendingIntent());
                logger.verbose("Location Updates request successfully sent to the extension", LocationApiServicesImpl.getRequest(owner));
                LocationApiServicesImpl.setLocationUpdateStatus(owner, 3);

                logger.verbose("Location update status set to ENABLED");
            }
        } catch (Exception e) {
            logger.error("An error occurred. Location permissions may not met", e);
            LocationApiServicesImpl.setLocationUpdateStatus(owner, 4);
        }
    }
}
