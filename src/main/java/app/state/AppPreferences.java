/*
 * Gives the app one shared wrapper around the default SharedPreferences. getInstance creates it on
 * the first call under a class lock, so only the first caller's context is used and later contexts
 * are ignored.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AppPreferences {

    public static AppPreferences instance;
    public SharedPreferences preferences;
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {

                if (instance == null) {

                    // The application context is taken, so the stored preferences are not tied to
                    // the caller's short-lived component; a null context throws here.
                    SharedPreferences defaultPreferences = PreferenceManager
                            .getDefaultSharedPreferences(
                                    context.getApplicationContext()
                            );
                    AppPreferences created = new AppPreferences();
                    created.preferences = defaultPreferences;
                    instance = created;
                }
            }
        }
        return instance;
    }
}
