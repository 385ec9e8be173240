/*
 * Wraps one SharedPreferences instance, fixed at construction, in a final public field.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * Holds a SharedPreferences instance.
 */
@SuppressLint("ApplySharedPref")
public final class PreferencesHolder {
    public final SharedPreferences prefs;

    /**
     * The given reference is stored as is, and null is not rejected.
     */
    public PreferencesHolder(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }


}
