/*
 * Reacts to geofence transitions for the wallet. Enter, exit and dwell each send one analytics
 * event per triggering fence. Exiting the fence with request id "parent", or a
 * GEOFENCE_NOT_AVAILABLE error, reschedules geofence updates. A dwell by a logged-in user goes to
 * processVisitedFences, directly or through TriggeredLocationCallback once the last known location
 * is read. There the nearest-sorted stored fence is checked for range, and its visit is reported
 * to the server, to analytics and, on some store types, as a local notification. A FenceProvider
 * listener reschedules updates after a fence load and stops the service either way.
 */
package io.codevo.wallet.fence.service;

import app.util2.CommonUtils;

import app.geofence.FenceProvider;
import app.geofence2.GeofenceScheduler;
import app.geofence3.FenceNotification;
import app.secure.AppUtils;
import app.platform.WalletNotificationUtil;
import app.platform.ChannelDefinition;
import app.text.layout.ExceptionLogger;
import app.packageinfo.CardSdkUtils;
import app.state.SessionManager;
import app.flow.LoginState;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;
import geofence.GeofenceData;
import geofence.FenceAction;
import api2.CampaignService;
import distance.DistanceComparator;
import app.geofence.util.FenceUtil;
import model.FenceRecord;
import app.activity.HexFormatter;
import provider.ArrayFactory;

import microservice.ApiClientHolder;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.LocationServices;

import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.util.DeviceInfoFactory;
import io.codevo.wallet.persistence.database.WalletFenceDatabase;

import java.util.ArrayList;
import java.util.Collections;

public class GeofenceTransitionsIntentService extends BaseGeofenceTransitionsIntentService {

  /**
   * A single shared API client holder used to send the visited-fence notification.
   */
  public static final ApiClientHolder apiHolder = ApiClientHolder.instance;

  public final FenceProvider fenceProvider = new FenceProvider();

  @Override public final void onGeofenceDwell(ArrayList triggeredGeofences, Location location) {
    sendFenceEvent("DwellFence", triggeredGeofences, location);

    FusedLocationProviderClient fusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(this);
    // Dwell handling stops here, after the analytics event, when the user is logged out or still
    // in the login OTP step.
    if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN
        || SessionManager.loginStateLiveData.getValue() == LoginState.ON_LOGIN_OTP) return;

    // With location permission, the last known location is fetched first and the callback picks
    // the newer of it and the triggering location. Without permission, the triggering location is
    // used directly.
    if (PermissionUtil.hasLocationPermission(this)) {
      fusedLocationProviderClient.getLastLocation().addOnCompleteListener(
          new TriggeredLocationCallback(this, triggeredGeofences, location));
    } else {
      processVisitedFences(triggeredGeofences, location);
    }

  }

  @Override public final void onGeofenceEnter(ArrayList triggeredGeofences, Location location) {
    sendFenceEvent("EnterFence", triggeredGeofences, location);
  }

  @Override public final void onGeofenceError(int errorCode) {
    // Only GEOFENCE_NOT_AVAILABLE reschedules updates, with false and no location; other error
    // codes are ignored.
    if (errorCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
      GeofenceScheduler.scheduleUpdates(this, false, null);
    }
  }

  @Override public final void onGeofenceExit(ArrayList triggeredGeofences, Location location) {
    sendFenceEvent("ExitFence", triggeredGeofences, location);

    // At most one reschedule happens per exit event: the loop breaks on the first fence whose
    // request id is "parent" and passes the exit location.
    for (Geofence geofence : (ArrayList<Geofence>) triggeredGeofences) {
      if (geofence.getRequestId().equals("parent")) {
        GeofenceScheduler.scheduleUpdates(this, false, location);
        break;
      }
    }
  }

  public final void sendFenceEvent(String action, ArrayList geofences, Location location) {
    // Sends one "Fence" event per geofence, with the location written as "latitude,longitude"; for
    // example, 41.0 and 29.0 become "41.0,29.0".
    for (Geofence geo : (ArrayList<Geofence>) geofences) {
      AnalyticsEvent.EventBuilder2 event = AnalyticsEvent.builder("Fence");
      event.action = action;
      event.putParam("fenceIdentifier", geo.getRequestId());
      event.putParam("triggeringLocation",
          location.getLatitude() + "," + location.getLongitude());
      TagManagerTracker.getInstance(this).sendEvent(event.build());
    }
  }

  public final void processVisitedFences(ArrayList triggeredGeofences, Location lastLocation) {
    // The request ids of the triggering geofences are the keys used to look up the stored fence
    // records.
    ArrayList requestIds = new ArrayList();
    for (Geofence tg : (ArrayList<Geofence>) triggeredGeofences) {
      requestIds.add(tg.getRequestId());
    }

    WalletFenceDatabase db = WalletFenceDatabase.getInstance(this);
    if (db != null) {
      ArrayList<FenceRecord> geofenceData = db.getFenceDao().getFencesByRequestIds(requestIds);

      if (geofenceData.size() > 0) {
        // After sorting with DistanceComparator relative to lastLocation, only the first record is
        // examined; the others are ignored.
        Collections.sort(geofenceData, new DistanceComparator(lastLocation));
        GeofenceData geofence = geofenceData.get(0).fence;
        if (FenceUtil.isInRange(geofence, lastLocation)) {
          FenceAction fenceAction = FenceAction.DWELL;
          // The notification id is built from the fence id, the separator ",", and the fence type
          // name, and is used in both the local message and the analytics event.
          String notificationId =
              AppUtils.newBuilder(geofence.getFenceId(), ",")
                  .append(geofence.getFenceType()
                      .name())
                  .toString();
          FenceNotification notification = new FenceNotification();
          notification.setFence(geofence);
          notification.setDeviceToken(SessionManager.getInstance(this).getDeviceToken());
          notification.setUserPhoneInfo(DeviceInfoFactory.createDeviceInfo());
          notification.setFenceAction(fenceAction);
          // The push provider is "gcm" when Google Play services is available and "hms" otherwise.
          if (CommonUtils.isGooglePlayServicesAvailable(this)) {
            notification.setPushNotificationProvider("gcm");
          } else {
            notification.setPushNotificationProvider("hms");
          }

          // Local notifications are only shown for the "play" store type and those ordered before it.
          int storeType = 0;
          // storeType stays 0 when no provider id named by HexFormatter is "play", and in that
          // case no local notification is posted.
          for (int candidate : ArrayFactory.providerIds(6)) {
            if ("play".equals(HexFormatter.providerName(candidate))) {
              storeType = candidate;
              break;
            }
          }
          if (storeType != 0 && ArrayFactory.compareVersions(storeType, 3) <= 0) {
            String message = ExceptionLogger.concat("Visited fence with id: ", notificationId);
            WalletNotificationUtil.postNotification(this, message,
                WalletNotificationUtil.buildNotification(this,
                    "Local Notification", message, ChannelDefinition.LOCAL).build());
          }

          // The server call is made only for a logged-in user past the OTP step; the analytics
          // event below is sent in every in-range case.
          if (SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN
              && SessionManager.loginStateLiveData.getValue() != LoginState.ON_LOGIN_OTP) {
            apiHolder.primaryService.notifyFenceVisited(
                notification).enqueue((retrofit2.Callback) new CardSdkUtils());
          }
          AnalyticsTracker tracker = TagManagerTracker.getInstance(this);
          AnalyticsEvent.EventBuilder2 visitedEvent = AnalyticsEvent.builder("Fence");
          visitedEvent.action = "NotifyVisitedFence";
          visitedEvent.putParam("fenceIdentifier", notificationId);
          tracker.sendEvent(visitedEvent.build());
        }
      } else {
        Log.e("GeofenceTransitionsIS", "Fence with requestId cannot be found.");
      }
    } else {
      Log.e("GeofenceTransitionsIS", "WalletFenceDatabase is null.");
    }
  }

  @Override public final void onCreate() {
    super.onCreate();
    // The listener is set when the service is created. A successful fence load reschedules updates
    // with true and no location, and then the service stops itself.
    fenceProvider.listener = new FenceProvider.FenceListener() {
      @Override public final void onFencesLoaded(ArrayList list) {
        GeofenceScheduler.scheduleUpdates(GeofenceTransitionsIntentService.this, true, null);
        GeofenceTransitionsIntentService.this.stopSelf();
      }

      // A failed load reschedules nothing; the service's work ends here too.
      @Override public final void onError() {
        GeofenceTransitionsIntentService.this.stopSelf();
      }
    };
  }
}
