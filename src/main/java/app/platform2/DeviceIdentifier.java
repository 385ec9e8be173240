package app.platform2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.EmptyChecker;

import java.util.Objects;
import java.util.UUID;

/** Generates and caches a stable, per-installation unique identifier for this device.
 * <p>
 * On first call a new UUID is generated and persisted to the default shared preferences.
 * Subsequent calls return the stored value.
 */
public final class DeviceIdentifier {

    /** Returns the persisted unique device identifier, generating one on first call.
     *
     * @param context provides access to application preferences
     * @return a UUID string that uniquely identifies this installation, or {@code null} if the
     *         preferences editor could not be obtained
     */
    public static String getDeviceUniqueId(final Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = sharedPrefs.getString("deviceUniqueId", null);

        // An empty stored string counts as missing, so a new UUID replaces it.
        if (EmptyChecker.isEmpty(id)) {
            SharedPreferences.Editor sharedPrefEditor = sharedPrefs.edit();
            if(Objects.isNull(sharedPrefEditor))
                return null;

            id = UUID.randomUUID().toString();
            sharedPrefEditor.putString("deviceUniqueId", id);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. The next call in this process therefore already reads the new ID.
            sharedPrefEditor.apply();
        }

        return id;
    }

}
