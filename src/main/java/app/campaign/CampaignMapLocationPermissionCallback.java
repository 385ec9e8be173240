/*
 * On confirmation, asks for fine location access when it is denied. If the system says a rationale
 * should be shown, which follows an earlier refusal, the app's details page in settings is opened
 * so the user can grant access there; otherwise the runtime permission request is made from the
 * fragment.
 */
package app.campaign;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.state.AppUtils;
import io.codevo.wallet.common.util.DialogUtils;

public final class CampaignMapLocationPermissionCallback implements DialogUtils.ConfirmListener {

    public final CampaignMapFragment fragment;

    public CampaignMapLocationPermissionCallback(CampaignMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // A detached fragment has no activity to start intents or request permissions from, so
        // nothing is done.
        if (fragment.getActivity() == null) {
            return;
        }
        // Below API 23 permissions are granted at install, so nothing happens there; an already
        // granted permission also leads to no action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.getContext().getPackageName(), null));
                    // NEW_TASK opens the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                } else {
                    // Results must be matched on request code 43234. Before API 30 fine and background
                    // location are requested together; from API 30 only fine location is requested.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 43234);
                    } else {
                        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 43234);
                    }
                }
            }
        }
    }
}
