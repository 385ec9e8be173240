/*
 * Confirm handler for the geofence tab's location prompt. While fine location is still denied, it
 * either asks for location permissions again or sends the user to this app's settings page.
 * Nothing happens when the fragment has no activity, on devices below M, or when fine location is
 * already granted.
 */
package app.campaign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import io.codevo.wallet.common.util.DialogUtils;

import androidx.core.content.ContextCompat;
import app.state.AppUtils;

public final class LocationPermissionCallback implements DialogUtils.ConfirmListener {

    public final GeofenceFragment fragment;

    public LocationPermissionCallback(GeofenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (fragment.getActivity() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                Context context = fragment.requireContext();
                // Permissions are requested again only when ContextCompat reports both fine and
                // coarse location as denied. On Q and above, background location must also be
                // denied. Every other path opens the app settings screen.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                == PackageManager.PERMISSION_DENIED) {
                            // Results return to the fragment with request code 43234. From API 30
                            // a request that adds background location is ignored, so only fine
                            // location is asked.
                            fragment.requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                    ? new String[] {Manifest.permission.ACCESS_FINE_LOCATION}
                                    : new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 43234);
                            // Returning here skips the settings fallback once a request has been
                            // made.
                            return;
                        }
                    } else {
                        fragment.requestPermissions(new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        }, 43234);
                        return;
                    }
                }

                // The package URI built from this app's package name opens its own details screen.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.getContext().getPackageName(), null));
                // NEW_TASK makes the settings screen start in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
            }
        }
    }
}
