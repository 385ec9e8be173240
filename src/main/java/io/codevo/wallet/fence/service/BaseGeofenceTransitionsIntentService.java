/*
 * Turns a geofencing intent into typed callbacks. onHandleWork parses the intent with
 * GeofencingEvent and logs and reports any error code. It converts the transition type into an
 * enter, dwell or exit call that carries the triggering geofences and location. Subclasses supply
 * the four abstract handlers. Work runs through JobIntentService, so onHandleWork runs on its
 * background thread.
 */
package io.codevo.wallet.fence.service;

import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Objects;

public abstract class BaseGeofenceTransitionsIntentService extends JobIntentService {

  @Override public final void onHandleWork(Intent intent) {
    GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
    // An error code of -1 means no error. After reporting an error, the method does not return; it
    // still goes on to the transition switch below.
    if (geofencingEvent.getErrorCode() != -1) {
      String errorMessage;
      switch (geofencingEvent.getErrorCode()) {
        case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
          errorMessage = "GEOFENCE_NOT_AVAILABLE";
          break;
        case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
          errorMessage = "GEOFENCE_TOO_MANY_PENDING_INTENTS";
          break;
        case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
          errorMessage = "GEOFENCE_TOO_MANY_GEOFENCES";
          break;
        default:
          // Any other code is named with the generic Play services status string.
          errorMessage = CommonStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode());
          break;
      }
      Log.e("GEOFENCE_ERROR", errorMessage);
      onGeofenceError(geofencingEvent.getErrorCode());
    }

    LatLng lastLocation = null;
    if (geofencingEvent.getTriggeringLocation() != null) {
      lastLocation = new LatLng(geofencingEvent.getTriggeringLocation().getLatitude(),
          geofencingEvent.getTriggeringLocation().getLongitude()
      );
    }
    if (lastLocation != null) {
      lastLocation.toString();
    }

    Objects.toString(geofencingEvent.getTriggeringGeofences());

    // The Geofence transition constants are 1 for enter, 2 for exit and 4 for dwell. Any other
    // value falls to default and makes no callback. Each handler receives the geofence list cast
    // to ArrayList.
    switch (geofencingEvent.getGeofenceTransition()) {
      case 1:
        onGeofenceEnter((ArrayList) geofencingEvent.getTriggeringGeofences(),
            geofencingEvent.getTriggeringLocation());
        break;
      case 4:
        onGeofenceDwell((ArrayList) geofencingEvent.getTriggeringGeofences(),
            geofencingEvent.getTriggeringLocation());
        break;
      case 2:
        onGeofenceExit((ArrayList) geofencingEvent.getTriggeringGeofences(),
            geofencingEvent.getTriggeringLocation());
        break;
      default:
        break;
    }
  }

  public abstract void onGeofenceDwell(ArrayList triggeredGeofences, Location location);

  public abstract void onGeofenceEnter(ArrayList triggeredGeofences, Location location);

  public abstract void onGeofenceError(int errorCode);

  public abstract void onGeofenceExit(ArrayList triggeredGeofences, Location location);
}
