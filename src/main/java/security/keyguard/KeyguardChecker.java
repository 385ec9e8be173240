/*
 * Reports whether the device is locked. It uses KeyguardManager.isDeviceLocked on API level 22 and
 * later and inKeyguardRestrictedInputMode on older releases.
 */
package security.keyguard;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

/**
 * Detection of Android's lockscreen.
 */
public final class KeyguardChecker {

    public static boolean isDeviceLocked(Context context) {
        boolean isLocked;
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            isLocked = myKM.isDeviceLocked();
        } else {
            isLocked = myKM.inKeyguardRestrictedInputMode();
        }
        return isLocked;
    }

}
