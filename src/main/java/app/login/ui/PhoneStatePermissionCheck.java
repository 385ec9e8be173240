/*
 * Runs when the KVKK dialog closes. If READ_PHONE_STATE is not granted, it asks for it through the
 * fragment's activity with request code 12321. Nothing happens when the permission is already
 * held.
 */
package app.login.ui;

import androidx.core.app.ActivityCompat;
import app.callback2.KvkkCloseCallback;
import io.codevo.wallet.common.util.PermissionUtil;

public final class PhoneStatePermissionCheck implements KvkkCloseCallback {

    public final RememberMeLoginFragment fragment;

    public PhoneStatePermissionCheck(RememberMeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        boolean isGranted = PermissionUtil.hasPermission(fragment.getContext(), "android.permission.READ_PHONE_STATE");
        String.valueOf(isGranted);
        if (!isGranted) {
            // The request goes through the activity, not the fragment, so the answer arrives in
            // the activity's onRequestPermissionsResult under code 12321.
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.READ_PHONE_STATE"},
                    12321);
        }
    }
}
