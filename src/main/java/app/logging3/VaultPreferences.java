/*
 * Holds the private-mode shared preferences opened under RemoteLogger's log tag, plus the migrated
 * flag that SyviTia's writeLog sets.
 */
package app.logging3;

import android.content.Context;
import android.content.SharedPreferences;

public final class VaultPreferences {
    public final SharedPreferences preferences;
    public final Context context;
    public boolean migrated = false;

    public VaultPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(RemoteLogger.logTag, 0);
    }
}
