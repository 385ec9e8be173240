/*
 * Bundles the shared state of one geofence job. It holds the geofence ids, a completion tracker
 * sized to them, the instance id, and services taken from the AppConnect object: device manager,
 * geofence service, notification converter, displayer and logger. Callbacks that receive the same
 * context also share one tracker, which is how the job knows when every geofence has been handled.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.models.GeofenceNotification;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.AppConnectPushNotificationDisplayer;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class GeofenceJobContext {
  private final CompletionTracker completionTracker;
  private final String instanceId;
  private final String jobName;
  private final String[] geofenceIds;
  private final AppConnectDeviceManager deviceManager;
  private final AppConnectGeofenceService geofenceService;
  private final Converter<GeofenceNotification, PushNotification> notificationConverter;
  private final Logger logger;
  private final AppConnectPushNotificationDisplayer notificationDisplayer;

  public GeofenceJobContext(
      final AppConnect connect,
      final String[] geofenceIds,
      final String jobName) {
    this.geofenceIds = geofenceIds;
    // The tracker size equals the number of ids. With an empty array it reports complete before
    // any callback runs.
    this.completionTracker = new CompletionTracker(geofenceIds.length);
    this.jobName = jobName;
    // The instance id is read once here; later config changes do not reach this context.
    this.instanceId = connect.getConfig().getInstanceId();
    this.deviceManager = connect.getCoreClient().getDeviceManager();
    // The geofence service comes from the service provider built with this connect object's config
    // and logger.
    this.geofenceService =
        AppConnectServiceProvider.getInstance(connect.getConfig(), connect.getLogger())
            .getGeofencingService();
    this.notificationConverter = new GeofenceNotificationConverter(connect.getLogger());
    this.notificationDisplayer = new AppConnectPushNotificationDisplayer();
    this.logger = connect.getLogger();
  }

  public AppConnectDeviceManager getDeviceManager() {
    return deviceManager;
  }

  public Converter<GeofenceNotification, PushNotification> getNotificationConverter() {
    return notificationConverter;
  }

  public AppConnectGeofenceService getGeofenceService() {
    return geofenceService;
  }

  public CompletionTracker getCompletionTracker() {
    return completionTracker;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public Logger getLogger() {
    return logger;
  }

  public AppConnectPushNotificationDisplayer getNotificationDisplayer() {
    return notificationDisplayer;
  }

  public String getJobName() {
    return jobName;
  }

  /**
   * Returns the stored array itself, so changes made by a caller are visible through this context.
   */
  public String[] getGeofenceIds() {
    return geofenceIds;
  }
}
