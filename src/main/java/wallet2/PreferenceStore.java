package wallet2;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The wallet's own preferences ("wallet_preferences"): the payment app ids, the device fingerprint,
 * the transaction counter, the pending session expiry and the ids of the cards with a PIN. Each key
 * is stored under its name. SelriVoCardMapper creates the instance and opens the preferences.
 */
public final class PreferenceStore {

    public static PreferenceStore instance;
    public static SharedPreferences preferences;

    public enum PreferenceKey {
        TRANSACTIONS,
        WALLET_PIN_TASK_ID,
        CARD_DEFAULT_CONTACTLESS,
        DIGITIZING_CARDS,
        PAYMENT_APP_INSTANCE_ID,
        PAYMENT_APP_PROVIDER_ID,
        PENDING_SESSION_EXPIRY_TIME,
        DEVICE_FINGERPRINT,
        CARD_IDS
    }

    public String getString(PreferenceKey key) {
        return preferences.getString(key.name(), null);
    }

    /** A null value removes the key. */
    public void putString(PreferenceKey key, String value) {
        preferences.edit().putString(key.name(), value).commit();
    }

    public int getInt(PreferenceKey key) {
        return preferences.getInt(key.name(), 0);
    }

    public void putLong(PreferenceKey key, long value) {
        preferences.edit().putLong(key.name(), value).commit();
    }

    public void remove(PreferenceKey key) {
        preferences.edit().remove(key.name()).commit();
    }

    public void setTransactionCount(int count) {
        preferences.edit().putInt(PreferenceKey.TRANSACTIONS.name(), count).commit();
    }

    /** The card ids in the order they were added; an empty list when none is stored. */
    public ArrayList<String> getCardIds() {
        ArrayList<String> ids = new ArrayList<>();
        String json = preferences.getString(PreferenceKey.CARD_IDS.name(), null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    ids.add(array.getString(i));
                }
            } catch (JSONException e) {
                ids.clear();
            }
        }
        return ids;
    }

    public void setCardIds(ArrayList<String> ids) {
        preferences.edit().putString(PreferenceKey.CARD_IDS.name(), new JSONArray(ids).toString()).commit();
    }
}
