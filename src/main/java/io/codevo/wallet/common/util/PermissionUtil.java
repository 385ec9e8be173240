package io.codevo.wallet.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission and location-service checks shared by the screens, workers and
 * interceptors. A null context counts as not granted / not enabled.
 */
public final class PermissionUtil {
  private PermissionUtil() {
  }

  /** The given permission is granted to the app. */
  public static boolean hasPermission(Context context, String permission) {
    return context != null
        && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isPermissionGranted(Context context, String permission) {
    return hasPermission(context, permission);
  }

  /** Location permission (fine or coarse) is granted. */
  public static boolean hasPermission(Context context) {
    return hasLocationPermission(context);
  }

  public static boolean hasLocationPermission(Context context) {
    return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  /** A location provider (GPS or network) is switched on in the device settings. */
  public static boolean isLocationEnabled(Context context) {
    if (context == null) {
      return false;
    }
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return manager != null
        && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
  }
}
