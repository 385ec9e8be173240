package cipher;

import android.os.Build;

import java.io.File;

/**
 * Device integrity for the mobile payment screens: a device that shows signs of root (a test-keys
 * build or an su binary) is blocked, and the login flow then skips the payment setup screens.
 */
public final class CipherState {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"
    };

    private CipherState() {
    }

    public static boolean isBlocked() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
