package io.codevo.wallet.cards.digitaljourney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.login.fragment.CardTrackingMenuFragment;
import app.state.SessionManager;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.CreditCardApplicationActivity;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Application trace from the walkthrough: the sign-up start sends its challenge, and after attestation the tracking menu shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonSecureCreditCardApplicationTraceActivityTest {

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
    public void theSignUpChallengeLeadsToTheTrackingMenu() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"nonce\":\"AAECAwQFBgcICQoLDA0ODw==\",\"attestationTimeOutInSeconds\":10}"));
        // As WalkthroughActivity starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NonSecureCreditCardApplicationTraceActivity.class)
                .putExtra("IS_LAUNCHED_AT_STARTUP", true);
        NonSecureCreditCardApplicationTraceActivity activity = Robolectric.buildActivity(NonSecureCreditCardApplicationTraceActivity.class, intent).setup().get();

        assertNull(SessionManager.getInstance(activity).deviceToken);
        assertEquals("/mwr/journey/nonsecure/signUp/start.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        Object shown = null;
        for (int i = 0; i < 500 && !(shown instanceof CardTrackingMenuFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            Thread.sleep(10);
        }
        assertEquals(CardTrackingMenuFragment.class, shown.getClass());
        // The menu's application block shows its word and opens the credit card application.
        CardTrackingMenuFragment menu = (CardTrackingMenuFragment) shown;
        assertEquals(activity.getString(R.string.card_new_card_application_label),
                ((TextView) menu.binding.relativeLayout.getChildAt(0)).getText().toString());
        // The app is in the foreground: ProcessLifecycleActivity starts screens only then.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        menu.binding.relativeLayout.performClick();
        assertEquals(CreditCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
