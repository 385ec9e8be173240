package app.security;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the device is protected by a screen lock, read as DeviceSealClient reads it for the
 * device info: the keyguard is secure (or, before API 23, lock_pattern_autolock is set).
 */
public final class DeviceSecurityCheck {

    private static final DeviceSecurityCheck INSTANCE = new DeviceSecurityCheck();

    public static DeviceSecurityCheck getInstance() {
        return INSTANCE;
    }

    public boolean isSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return keyguardManager.isDeviceSecure();
        }
        ContentResolver contentResolver = context.getContentResolver();
        boolean autoLock = false;
        try {
            autoLock = Settings.Secure.getInt(contentResolver, "lock_pattern_autolock") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
        }
        return autoLock || keyguardManager.isKeyguardSecure();
    }
}
