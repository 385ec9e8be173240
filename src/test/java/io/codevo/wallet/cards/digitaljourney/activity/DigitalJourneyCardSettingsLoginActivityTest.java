package io.codevo.wallet.cards.digitaljourney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.login.fragment.LoginFragment;
import app.state.AppUtils;

import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import microservice.ApiClientHolder;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The digital journey's login to the card settings: the applicant's six-digit password sends the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigitalJourneyCardSettingsLoginActivityTest {

    private MockWebServer server;
    private ActivityController<DigitalJourneyCardSettingsLoginActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        // What WalletApplication.onCreate sets up after its check (the login request reads them).
        WalletApplication.instance = new WalletApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, WalletApplication.instance, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ApiClientHolder.instance = new ApiClientHolder(7);
        // No other journey login is open (a screen left open by another test would close this one at once).
        AppUtils.setEnabled(false);
    }

    @After
    public void tearDown() throws Exception {
        // Closing the screen clears the journey's one-login-at-a-time flag (AppUtils.enabled) that LoginActivity reads too.
        screen.pause().stop().destroy();
        server.shutdown();
    }

    @Test
    public void aSixDigitPasswordSendsTheLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalJourneyCardSettingsLoginActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", "12345678901");
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", 1);
        screen = Robolectric.buildActivity(DigitalJourneyCardSettingsLoginActivity.class, intent).setup();
        DigitalJourneyCardSettingsLoginActivity activity = screen.get();
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertEquals("12345678901", login.tckn);

        login.binding.passwordInput.setText("135790");
        RecordedRequest request = null;
        for (int i = 0; request == null && i < 100; i++) {
            // On a busy machine the login may go out only after later main-thread work.
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(request.getPath(), request.getPath().endsWith("/login.json"));
        // The login fields go out encrypted.
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"enc\"") && !body.contains("135790"));
    }
}
