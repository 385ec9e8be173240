package io.codevo.wallet.passdefine.cards.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.state.SessionManager;
import cardpassword.AdviceReason;

import io.codevo.wallet.pay.LoggedInBackend;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The password center clears the session's device token and shows its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordCenterActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCenterClearsTheDeviceTokenAndShowsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.getInstance(app).deviceToken = "nonsecure";
        Intent intent = new Intent(app, PasswordCenterActivity.class);
        PasswordCenterActivity activity = Robolectric.buildActivity(PasswordCenterActivity.class, intent).setup().get();

        assertNull(SessionManager.getInstance(app).deviceToken);
        Object shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(String.valueOf(shown), shown instanceof AdviceReason);
        assertNotNull(((AdviceReason) shown).binding.contentLayout.getParent());
    }
}
