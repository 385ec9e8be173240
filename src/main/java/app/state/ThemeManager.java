/*
 * Keeps the current theme choice in a lazily created singleton and saves it through
 * AppPreferences. applyTheme picks a theme name from the preference entries and passes a code to
 * storeTheme. storeTheme records the code and its card region and writes an event:code identifier,
 * setting changed when that differs from the saved one. saveThemeNotification saves the notified
 * flag and, when it is true, the themeId last stored.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;

import app.cards6.CardType2;
import app.util.EmptyChecker;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.model.home.ClubCard;
import io.codevo.wallet.model.home.PreferenceEntry;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ThemeManager {

    public static ThemeManager instance;
    public CardType2 region;
    public boolean changed;
    public String themeId;
    public String themeName;

    /**
     * Until storeTheme runs, themeName is "default", region is WORLD and themeId is null.
     */
    public ThemeManager() {
        themeName = "default";
        changed = false;

        region = CardType2.WORLD;
    }
    public final void saveThemeNotification(Context context, boolean value) {
        SharedPreferences.Editor editor = AppPreferences.getInstance(context).preferences.edit();
        editor.putBoolean("themeNotified", value);
        editor.commit();
        // themeId is whatever storeTheme last set; it is still null if storeTheme never ran.
        if (value) {
            SharedPreferences.Editor themeEditor = AppPreferences.getInstance(context).preferences.edit();
            themeEditor.putString("lastNotifiedTheme", themeId);
            themeEditor.commit();
        }
    }
    public static ThemeManager getInstance() {

        if (instance == null) {

            synchronized (ThemeManager.class) {

                if (instance == null) {

                    instance = new ThemeManager();
                }
            }
        }

        return instance;
    }
    public ClubCard application;
    public final void applyTheme(Context context, ClubCard brand, List<PreferenceEntry> source, String event) {
        // A null brand keeps the earlier application, so a later call without one still themes
        // from the card given before.
        if (brand != null) {
            application = brand;
        }
        String key = "card";
        String payload = key;
        // The first entry keyed wm_theme wins; with no such entry the name stays "card".
        if (source != null && !source.isEmpty()) {
            Iterator<PreferenceEntry> iterator = source.iterator();
            while (iterator.hasNext()) {
                PreferenceEntry entry = iterator.next();
                if (entry.getPreferenceKey().equals("wm_theme")) {
                    payload = entry.getPreferenceValue();
                    break;
                }
            }
        }
        themeName = payload;

        // Example: no wm_theme entry and a stored application gives its club code; any other
        // wm_theme value, or no application ever given, gives "000".
        if (payload.equals("card") && application != null) {
            storeTheme(context, application.getClubCode(), event);
        } else {
            storeTheme(context, "000", event);
        }
    }
    public final void storeTheme(Context context, String code, String defaultEvent) {

        themeId = code;

        region = CardUtils.getCardType(code);

        Locale locale = StringUtils.TURKISH_LOCALE;

        // A null or empty event becomes DEFAULT, so event null with code "000" stores
        // "DEFAULT:000".
        String event = EmptyChecker.isNotEmpty(defaultEvent)
                ? defaultEvent
                : "DEFAULT";

        String theme = event + ":" + code;

        String current =
                AppPreferences.getInstance(context).preferences
                        .getString("themeIdentifier", null);

        // Only a new combination is written, and commit writes it synchronously; changed turns
        // true here and nothing in this class sets it back.
        if (!StringUtils.equalsNullable(theme, current)) {

            SharedPreferences.Editor editor = AppPreferences.getInstance(context).preferences.edit();
            editor.putString("themeIdentifier", theme);
            editor.commit();
            changed = true;
        }
    }
}
