package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.flow.LoginState;

/** The process-wide session: its login state on reset and the values it keeps in preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        SessionManager.reset();
    }

    @Test
    public void resetLogsOutAndTheNextCallBuildsAFreshSession() {
        SessionManager first = SessionManager.getInstance(app);
        assertSame(first, SessionManager.getInstance(app));
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
        SessionManager.selectedIndex = 3;
        SessionManager.selectedCardState = "SELECTED";

        SessionManager.reset();

        assertEquals(LoginState.NOT_LOGGED_IN, SessionManager.loginStateLiveData.getValue());
        assertEquals(Boolean.FALSE, SessionManager.loggedInLiveData.getValue());
        assertEquals(-1, SessionManager.selectedIndex);
        assertEquals("NONE", SessionManager.selectedCardState);
        assertNotSame(first, SessionManager.getInstance(app));
    }

    @Test
    public void userSuffixIsAddedOnlyForALoggedInOrSemiSecureSession() {
        SessionManager session = SessionManager.getInstance(app);
        SessionManager.loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        assertEquals("key_", session.appendUserSuffix("key_"));
        SessionManager.loginStateLiveData.setValue(LoginState.ON_LOGIN_OTP);
        assertEquals("key_", session.appendUserSuffix("key_"));
    }

    @Test
    public void preferenceValuesRoundTripAndTheDeviceTokenIsCachedOnceFound() {
        SessionManager session = SessionManager.getInstance(app);
        assertNull(session.getGameUserId());
        session.setGameUserId("gamer-7");
        assertEquals("gamer-7", session.getGameUserId());
        assertEquals("tr", session.getLanguage());

        assertNull(session.getDeviceToken());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("deviceToken", "t1").commit();
        assertEquals("t1", session.getDeviceToken());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("deviceToken", "t2").commit();
        assertEquals("t1", session.getDeviceToken());
    }
}
