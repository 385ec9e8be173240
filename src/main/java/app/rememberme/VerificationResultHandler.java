package app.rememberme;

import androidx.core.app.ActivityCompat;

import app.callback2.KvkkCloseCallback;
import app.campaign.ProfileFragment;
import io.codevo.wallet.common.util.PermissionUtil;

/**
 * Told when the remember-me consent text (KvkkFragment type 2) is closed. Kind 2 is the profile
 * screen's remember-me switch: like the login screens' consent listeners it then asks for
 * READ_PHONE_STATE, only when it is not granted yet (request code 12321).
 */
public final class VerificationResultHandler implements KvkkCloseCallback {
    public final int kind;
    public final Object target;

    public VerificationResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        ProfileFragment fragment = (ProfileFragment) target;
        boolean granted = PermissionUtil.hasPermission(fragment.getContext(), "android.permission.READ_PHONE_STATE");
        if (!granted) {
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.READ_PHONE_STATE"}, 12321);
        }
    }
}
