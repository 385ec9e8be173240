package io.codevo.wallet.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Values written under a numbered key are read back under the name the readers use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        PreferenceStore.preferences = preferences;
    }

    @Test
    public void numberedWritesAreReadByName() {
        PreferenceStore.putString(17, "game-1");
        PreferenceStore.putString(19, "42");
        PreferenceStore.putInt(3, 5);
        PreferenceStore.putBoolean(29, true);
        assertEquals("game-1", preferences.getString("FAN_GAME_GAME_ID", null));
        assertEquals("42", PreferenceStore.getString("FAN_GAME_GAMER_ID"));
        assertEquals(5, preferences.getInt("PUSH_HISTORY", 0));
        assertTrue(preferences.getBoolean("SEAL_V3_USER", false));

        // A new game drops the previous participant number.
        PreferenceStore.remove(19);
        assertNull(preferences.getString("FAN_GAME_GAMER_ID", null));

        PreferenceStore.putBoolean("user1:offeredAddPushDevice", true);
        assertTrue(preferences.getBoolean("user1:offeredAddPushDevice", false));
        assertFalse(preferences.getBoolean("user2:offeredAddPushDevice", false));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownNumberIsRefused() {
        PreferenceStore.putInt(99, 1);
    }
}
