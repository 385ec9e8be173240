package app.util3;

import android.util.Log;

/** The payment kernel's shared log settings object (PaymentUtils.getCachedConfig()). */
public final class AppSettings {

    private static final String TAG = "AppSettings";

    /** The kernel profile the settings are for (PaymentUtils sets "MChip"). */
    public String profile;

    public void log(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
