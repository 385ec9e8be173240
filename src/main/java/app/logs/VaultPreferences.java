/*
 * Holds the private shared preferences, named by RemoteLogger.key, that store the log data
 * version. initialized is set once SyviTia has checked that version.
 */
package app.logs;

import android.content.Context;
import android.content.SharedPreferences;

public final class VaultPreferences {
   public final Context context;
   public final SharedPreferences prefs;
   public boolean initialized = false;

   public VaultPreferences(Context data) {
      this.context = data;
      this.prefs = this.context.getSharedPreferences(RemoteLogger.key, Context.MODE_PRIVATE);
   }
}
