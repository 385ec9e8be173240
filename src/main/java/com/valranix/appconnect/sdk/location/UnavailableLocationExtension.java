/*
 * Implements every LocationExtension operation as a logged no-op. Each call logs an error, and
 * geofence add and remove report success through onSuccess when it is given, never calling
 * onFailure. The priority getter returns 0 and both broadcast parsers return null.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

final class UnavailableLocationExtension implements LocationExtension {

  private final Logger logger;

  public UnavailableLocationExtension(ConnectTaggedLog logger) {
    this.logger = logger;
  }

  @Override
  public void addGeofences(
      List<AppConnectGeofence> geofenceList,
      PendingIntent pendingIntent,
      Callback<Void> onSuccess,
      Callback<Exception> onFailure) {

    logUnavailable();

    // Callers waiting on the success callback still get a completion, with a null result.
    if (onSuccess != null) {
      onSuccess.onComplete(null);
    }
  }

  @Override
  public void removeGeofences(
      PendingIntent pendingIntent, Callback<Void> onSuccess, Callback<Exception> onFailure) {
    logUnavailable();
    if (onSuccess != null) {
      onSuccess.onComplete(null);
    }
  }

  @Override
  public int getLocationUpdatePriority() {
    logUnavailable();
    return 0;
  }

  @Override
  public void removeLocationUpdates(PendingIntent pendingIntent) {
    logUnavailable();
  }

  @Override
  public void requestLocationUpdates(
      AppConnectLocationRequest locationRequest, PendingIntent pendingIntent) {
    logUnavailable();
  }

  @Override
  public Location onLocationChangeBroadcastReceived(Intent intent) {
    logUnavailable();
    // Callers of this extension must handle a null location.
    return null;
  }

  @Override
  public AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(Intent intent) {
    logUnavailable();
    // The transition result is likewise null, so callers must check it before use.
    return null;
  }

  private void logUnavailable() {
    logger.error("Location extension not available");
  }
}
