package io.codevo.wallet.common.util;

import android.content.SharedPreferences;

/**
 * The app's default shared preferences (WalletApplication opens them at start). Values are written
 * under a name, or under a numbered key of the table below; readers use the name through
 * {@link #preferences}.
 */
public final class PreferenceStore {

    public static SharedPreferences preferences;

    private PreferenceStore() {
    }

    /**
     * The numbered keys the callers write, by the name the readers use. An unknown number throws
     * IllegalArgumentException.
     */
    static String keyOf(int key) {
        switch (key) {
            case 3:
                return "PUSH_HISTORY";
            case 8:
                return "ACTIONABLE_PUSH_GUID";
            case 9:
                return "ACTIONABLE_PUSH_PROCESSID";
            case 10:
                return "ACTIONABLE_PUSH_ENROLLMENT";
            case 11:
                return "DATAROID_SETUP_FLAG";
            case 14:
                return "SUMMARY_SHOWED_2024";
            case 16:
                return "FAN_GAME_PREFIX";
            case 17:
                return "FAN_GAME_GAME_ID";
            case 18:
                return "FAN_GAME_END_DATE";
            case 19:
                return "FAN_GAME_GAMER_ID";
            case 20:
                return "FAN_GAME_PARTICIPATE_CONDITION";
            case 21:
                return "FAN_GAME_SEAT_SELECTION";
            case 29:
                return "SEAL_V3_USER";
            case 30:
                return "HOME_SETTINGS_TOGGLE";
            default:
                throw new IllegalArgumentException("Unknown preference key " + key);
        }
    }

    /** The stored text, or null when the name holds none. */
    public static String getString(String name) {
        return preferences.getString(name, null);
    }

    public static void putString(String name, String value) {
        preferences.edit().putString(name, value).apply();
    }

    public static void putString(int key, String value) {
        putString(keyOf(key), value);
    }

    public static void putBoolean(String name, boolean value) {
        preferences.edit().putBoolean(name, value).apply();
    }

    public static void putBoolean(int key, boolean value) {
        putBoolean(keyOf(key), value);
    }

    public static void putInt(int key, int value) {
        preferences.edit().putInt(keyOf(key), value).apply();
    }

    public static void remove(int key) {
        preferences.edit().remove(keyOf(key)).apply();
    }
}
