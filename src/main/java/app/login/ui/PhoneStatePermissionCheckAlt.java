/*
 * Same check as PhoneStatePermissionCheck, but for PhoneVerificationFragment. When the KVKK dialog
 * closes, a missing READ_PHONE_STATE permission is requested through the host's activity with
 * request code 12321.
 */
package app.login.ui;

import androidx.core.app.ActivityCompat;
import app.callback2.KvkkCloseCallback;
import io.codevo.wallet.common.util.PermissionUtil;

public final class PhoneStatePermissionCheckAlt implements KvkkCloseCallback {

    public final PhoneVerificationFragment host;

    public PhoneStatePermissionCheckAlt(PhoneVerificationFragment host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
        boolean isGranted = PermissionUtil.hasPermission(host.getContext(), "android.permission.READ_PHONE_STATE");
        String.valueOf(isGranted);
        if (!isGranted) {
            // Being requested on the activity, the answer is delivered to the activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(host.getActivity(), new String[]{"android.permission.READ_PHONE_STATE"},
                    12321);
        }
    }
}
