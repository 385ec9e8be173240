/*
 * Holds the context, a private SharedPreferences file named by SyviTia.prefsName, and a migrated
 * flag that LogFileManager.consume sets.
 */
package syvitia;

import android.content.Context;
import android.content.SharedPreferences;

public final class VaultPreferences {
    public final Context context;
    public final SharedPreferences prefs;
    public boolean migrated;

    public VaultPreferences(Context context) {
        this.migrated = false;
        this.context = context;
        this.prefs = context.getSharedPreferences(SyviTia.prefsName, Context.MODE_PRIVATE);
    }
}
