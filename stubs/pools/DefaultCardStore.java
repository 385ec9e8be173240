/*
 * Stand-in for the card-payment SDK's key-value store of wallet settings (an R8-repackaged class of an outside
 * maker's HCE SDK that is not in the tree). Only the members the app's code calls. Values live in the SDK's
 * SharedPreferences once open(context) has run; before that (the SDK engine never starts here) nothing is stored
 * and every read answers "not set".
 */
package pools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

public final class DefaultCardStore {

    public enum Key {
        PAYMENT_APP_INSTANCE_ID,
        PAYMENT_APP_PROVIDER_ID,
        PENDING_SESSION_EXPIRY_TIME,
        PENDING_PROVISION_EXPIRY_TIME,
        CARD_DEFAULT_CONTACTLESS,
        ENCRYPTED_PIN,
        TRANSACTIONS_SINCE_AUTH,
        TRANSACTIONS_SINCE_UNLOCK,
        DELETED_CARDS
    }

    public static final DefaultCardStore instance = new DefaultCardStore();

    public static SharedPreferences preferences;

    private DefaultCardStore() {
    }

    public static void open(Context context) {
        preferences = context.getSharedPreferences("wul_prefs", Context.MODE_PRIVATE);
    }

    public boolean contains(Key key) {
        return preferences != null && preferences.contains(key.name());
    }

    public String getString(Key key) {
        return preferences == null ? null : preferences.getString(key.name(), null);
    }

    public int getInt(Key key) {
        return preferences == null ? 0 : preferences.getInt(key.name(), 0);
    }

    public long getLong(Key key) {
        return preferences == null ? 0L : preferences.getLong(key.name(), 0L);
    }

    public void putString(Key key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key.name(), value).apply();
        }
    }

    public void putInt(Key key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key.name(), value).apply();
        }
    }

    public void putLong(Key key, long value) {
        if (preferences != null) {
            preferences.edit().putLong(key.name(), value).apply();
        }
    }

    public void increment(Key key) {
        putInt(key, getInt(key) + 1);
    }

    public void remove(Key key) {
        if (preferences != null) {
            preferences.edit().remove(key.name()).apply();
        }
    }

    /** Clears the value of a key that has been used up (an expiry or default that no longer holds). */
    public void touch(Key key) {
        remove(key);
    }

    public ArrayList<String> getDeletedCards() {
        String stored = getString(Key.DELETED_CARDS);
        ArrayList<String> cards = new ArrayList<>();
        if (stored != null && !stored.isEmpty()) {
            cards.addAll(Arrays.asList(stored.split(",")));
        }
        return cards;
    }

    public void setDeletedCards(ArrayList<String> cards) {
        putString(Key.DELETED_CARDS, String.join(",", cards));
    }
}
