package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.campaign.HomeFragment;
import app.campaign.GeofenceFragment;
import app.flow.LoginState;
import app.state.SessionManager;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.LoggedInBackend;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen of a logged-in user: the bottom navigation holds its four tabs and the first tab shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aLoggedInUserSeesTheHomeTabs() throws Exception {
        server = LoggedInBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.getHomeFragment();
        assertEquals(4, home.tabFragments.size());
        assertEquals(4, home.binding.bottomNavigation.items.size());

        // The first tab (opportunities) is the one shown at start.
        assertTrue(home.currentFragment instanceof GeofenceFragment);
        assertNotNull(home.currentFragment.getView());
    }
}
