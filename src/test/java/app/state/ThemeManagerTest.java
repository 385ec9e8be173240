package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cards6.CardType2;

/** The card theme: the stored "event:code" identifier, the change flag and the card family. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeManagerTest {

    @Test
    public void storingATheme() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.instance = null;
        SharedPreferences preferences = AppPreferences.getInstance(app).preferences;
        ThemeManager themes = new ThemeManager();

        themes.storeTheme(app, "adios_premium", "LOGIN");
        assertEquals("LOGIN:adios_premium", preferences.getString("themeIdentifier", null));
        assertEquals(CardType2.ADIOS_PREMIUM, themes.region);
        assertTrue(themes.changed);

        // The same identifier again is not a change; an unknown code falls back to WORLD.
        ThemeManager again = new ThemeManager();
        again.storeTheme(app, "adios_premium", "LOGIN");
        assertFalse(again.changed);
        again.storeTheme(app, "000", null);
        assertEquals("DEFAULT:000", preferences.getString("themeIdentifier", null));
        assertEquals(CardType2.WORLD, again.region);
        assertTrue(again.changed);

        themes.saveThemeNotification(app, true);
        assertTrue(preferences.getBoolean("themeNotified", false));
        assertEquals("adios_premium", preferences.getString("lastNotifiedTheme", null));
    }
}
