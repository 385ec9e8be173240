package io.codevo.wallet.login.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.state.SessionManager;

/** The remember me type the login screens branch on ("REMEMBERED_APPLICANT" or not), per phone number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RememberMeTypeUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetSession() {
        SessionManager.reset();
    }

    @Test
    public void storedTypeIsFoundByPhoneNumberAndClearedForAll() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("rememberMeTypes", "{\"5551112233\":\"REMEMBERED_APPLICANT\",\"5559998877\":\"REMEMBERED_CUSTOMER\"}")
                .apply();

        assertEquals("REMEMBERED_APPLICANT", RememberMeTypeUtils.getRememberMeType(app, "5551112233"));
        assertEquals("REMEMBERED_CUSTOMER", RememberMeTypeUtils.getRememberMeType(app, "5559998877"));
        assertNull(RememberMeTypeUtils.getRememberMeType(app, "5550000000"));

        RememberMeTypeUtils.clearRememberMeTypes(app);

        assertNull(RememberMeTypeUtils.getRememberMeType(app, "5551112233"));
    }

    @Test
    public void nothingStoredGivesNoType() {
        assertNull(RememberMeTypeUtils.getRememberMeType(app, "5551112233"));
    }
}
