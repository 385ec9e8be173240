package io.codevo.wallet.importantevents.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.countdown.CountdownFragment;
import app.databinding.ImageGridItemBinding;
import app.state.SessionManager;

import io.codevo.wallet.pay.LoggedInBackend;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/** The important-event screen: the memorial page shows for 30 seconds, then the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportantEventActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A live session: without one BaseActivity.onStart sends every screen back to the splash.
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theEventPageClosesAfterItsCountdown() {
        ImportantEventActivity activity = Robolectric.buildActivity(ImportantEventActivity.class).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(shown instanceof CountdownFragment);
        assertTrue(((CountdownFragment) shown).binding instanceof ImageGridItemBinding);
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
