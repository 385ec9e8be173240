/*
 * Stand-in for the key-value store of the Mastercard card-payment SDK (an R8-repackaged class of an outside maker's
 * HCE SDK that is not in the tree). Only the members the app's wrapper calls. Values live in the SDK's
 * SharedPreferences once open(context) has run; before that (the SDK engine never starts here) nothing is stored
 * and every read answers "not set".
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class McbpPreferences {

    public enum Key {
        PAYMENT_APP_INSTANCE_ID,
        PAYMENT_APP_PROVIDER_ID,
        CARD_DEFAULT_CONTACTLESS
    }

    public static final McbpPreferences instance = new McbpPreferences();

    public static SharedPreferences preferences;

    private McbpPreferences() {
    }

    public static void open(Context context) {
        preferences = context.getSharedPreferences("mcbp_prefs", Context.MODE_PRIVATE);
    }

    public String get(Key key) {
        return preferences == null ? null : preferences.getString(key.name(), null);
    }

    public void put(Key key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key.name(), value).apply();
        }
    }
}
