/*
 * Handles the server reply for one geofence's push events inside a geofence job. On success it
 * picks the enter or exit notifications by transition type, then validates, converts and displays
 * each one. Success and both error paths all mark this callback's index in the tracker shared
 * through the context, and call completer.complete once that mark fills the tracker. A failed
 * request therefore still lets the job finish after every geofence has answered.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.converter.AppConnectNullSafetyChecker;
import com.valranix.appconnect.sdk.network.converter.NullSafetyCheckerResult;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.network.models.GeofenceNotification;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.network.push.PushEventsByGeofenceResponseModel;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

final class GeofenceEventsCallBack extends AppConnectCallBack {
  private final String transitionType;
  private final GeofenceJobContext context;
  /**
   * Position of this geofence in the job's id list. Each callback in a job needs a distinct index
   * below the id count, or the tracker never reaches its size.
   */
  private final int index;
  private final GeofenceTransitionJobService.Completer completer;
  private final Logger eventsLogger;
  public GeofenceEventsCallBack(
      final Logger logger,
      final Logger eventsLogger,
      final String transitionType,
      final GeofenceJobContext context,
      final int index,
      final GeofenceTransitionJobService.Completer completer) {
    super(logger);
    this.eventsLogger = eventsLogger;
    this.transitionType = transitionType;
    this.context = context;
    this.index = index;
    this.completer = completer;
  }

  @Override
  public void onErrorResponse(AppConnectNetworkConnectionError error) {
    eventsLogger.error("Caught an exception while fetching push events for geofence", error);
    // Marking the index on a network error keeps one failed request from holding the whole job
    // open.
    context.getCompletionTracker().markCompleted(index);
    if (context.getCompletionTracker().isComplete()) {
      completer.complete();
    }
  }

  @Override
  public void onResponse(BaseResponseModel baseResponseModel) {
    // The cast assumes the reply is a push-events-by-geofence model; any other type throws
    // ClassCastException before anything is marked.
    PushEventsByGeofenceResponseModel response =
        (PushEventsByGeofenceResponseModel) baseResponseModel;
    eventsLogger.verbose("Push events has been fetched successfully");

    List<GeofenceNotification> pushNotifications;
    // Only the exact strings "ON_ENTER" and "ON_EXIT" select a list. Any other value logs an error
    // and continues with an empty list, so nothing is shown but the index is still marked.
    if ("ON_ENTER".equals(transitionType)) {
      pushNotifications = response.getEnterNotifications();
    } else if ("ON_EXIT".equals(transitionType)) {
      pushNotifications = response.getExitNotifications();
    } else {
      pushNotifications = new ArrayList<>();
      eventsLogger.error(
          StringBuilderFactory.newBuilder("Unknown geofence transition: ")
              .append(transitionType)
              .toString());
    }

    if (CollectionUtil.isEmpty(pushNotifications)) {
      eventsLogger.verbose("There is no transitions. Skipping.");
    } else {
      for (GeofenceNotification geofenceNotification : pushNotifications) {
        // Each notification is checked on its own, so one invalid payload is skipped without
        // dropping the rest.
        NullSafetyCheckerResult result = AppConnectNullSafetyChecker.getInstance()
            .checkObjectFieldRequirements(geofenceNotification);
        if (!result.isValid()) {
          eventsLogger.debug("Received geofence payload incompatible with AppConnect", result.getMessage());
          continue;
        }

        final PushNotification pushNotification =
            context.getNotificationConverter().convert(geofenceNotification);
        // A null from the converter skips this notification only.
        if (pushNotification == null) {
          eventsLogger.error("Could not convert geofence notification");
          continue;
        }
        // Every displayed notification is tagged with the "GEOFENCE" source and this job's
        // instance id.
        context
            .getNotificationDisplayer()
            .displayNotification(
                pushNotification, "GEOFENCE", context.getInstanceId());
      }
    }
    context.getCompletionTracker().markCompleted(index);
    if (context.getCompletionTracker().isComplete()) {
      completer.complete();
    }
  }

  @Override
  public void onErrorResponse(AppConnectServerError error) {
    eventsLogger.error("Caught an exception while fetching push events for geofence", error);
    // Server errors are marked complete the same way as network errors.
    context.getCompletionTracker().markCompleted(index);
    if (context.getCompletionTracker().isComplete()) {
      completer.complete();
    }
  }
}
