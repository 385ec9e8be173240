/*
 * Runs when a KVKK screen opened from LoginFragment completes. It checks whether READ_PHONE_STATE
 * is held and, if not, requests it through the host activity with request code 12321, so the
 * result reaches that activity's permission callback. The host must still be attached when
 * onComplete runs.
 */
package app.login.fragment;

import android.content.Context;

import io.codevo.wallet.common.util.PermissionUtil;
import androidx.core.app.ActivityCompat;
import app.callback2.KvkkCloseCallback;

public final class PhoneStatePermissionListener implements KvkkCloseCallback {
    public final LoginFragment fragment;

    public PhoneStatePermissionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        LoginFragment host = this.fragment;
        Context context = host.getContext();
        boolean granted = PermissionUtil.hasPermission(context, "android.permission.READ_PHONE_STATE");
        String.valueOf(granted);
        // Request READ_PHONE_STATE only when it has not been granted yet
        if (!granted) {
            String[] permissions = new String[]{"android.permission.READ_PHONE_STATE"};
            ActivityCompat.requestPermissions(host.getActivity(), permissions, 12321);
        }
    }
}
