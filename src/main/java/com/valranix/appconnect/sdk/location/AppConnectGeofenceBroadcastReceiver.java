/*
 * Handles a geofence broadcast in three steps: it finds the SDK instance named in the intent's
 * data URI, asks that instance's location services to turn the intent into a transition, and
 * queues a GeofenceTransitionJobService work item that carries the transition. The instance key
 * comes from the "instance" query parameter, and the same key is used to look up both the job
 * scheduler and the registry entry. Each failure point logs and returns without scheduling: no
 * URI, no registered instance, no scheduler, or no transition.
 */
package com.valranix.appconnect.sdk.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.ExistingWorkPolicy;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Arrays;

/**
 * Receives Geofence transition events.
 */
public final class AppConnectGeofenceBroadcastReceiver
        extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A tagged common logger is used until the instance is found, after which the instance's
        // own logger replaces it.
        Logger logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), "GeofenceBroadcastReceiver");
        logger.verbose("Received new intent");

        Uri uri = intent.getData();
        if (uri == null) {
            logger.error("Could not retrieve uri from intent, skipping");
            return;
        }

        String appConnectInstanceKey = uri.getQueryParameter("instance");

        logger.verbose("Geofence broadcast received for instance: " + appConnectInstanceKey);

        // A null or empty key gives no scheduler here, yet the registry lookup below still runs
        // with that key; the missing scheduler is only reported after the transition has been
        // parsed.
        AppConnectJobScheduler jobScheduler =
                TextUtils.isEmpty(appConnectInstanceKey) ?
                        null : AppConnectJobSchedulerProvider.getJobScheduler(appConnectInstanceKey);

        AppConnect appConnect =
                AppConnectInstanceRegistry.getRegistry()
                        .get(appConnectInstanceKey);

        if (appConnect == null) {
            logger.error("Could not retrieve AppConnect instance on geofence broadcast receiver, skipping");
            return;
        }

        logger = appConnect.getLogger();
        AppConnectGeofenceTransition transition = appConnect.getGeofenceClient()
                .getLocationApiServices()
                .onGeofenceTransitionBroadcastReceived(intent);

        if (jobScheduler == null) {
            logger.error("Could not retrieve job scheduler, skipping");
        } else if (transition == null) {
            logger.debug("No transition detected");
        } else {
            logger.debug(StringBuilderFactory.newBuilder("Scheduling a GeofenceTransitionJobService job. request ids = ")
                    .append(Arrays.toString(transition.getGeofenceIds()))
                    .toString());
            // REPLACE under one fixed unique name means a newer transition takes the place of a
            // still-pending transition job instead of queuing alongside it.
            jobScheduler.schedule(new Job.Builder()
                    .setService(GeofenceTransitionJobService.class)
                    .setExtras(GeofenceTransitionJobService.createInputData(transition))
                    .setUniqueWorkName("GeofenceTransitionJobService")
                    .setExistingWorkPolicy(ExistingWorkPolicy.REPLACE)
                    .setConstraints(2)
                    .build(), null);
        }
    }
}
