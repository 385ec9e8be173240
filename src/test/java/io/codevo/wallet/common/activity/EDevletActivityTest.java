package io.codevo.wallet.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import api.services.ServiceManager2;

import app.flow.FlowType;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.common.fragment.FirmDetailsFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The e-Devlet screen asks the bank for a redirect token of its flow type and goes back once it has it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EDevletActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Fragment screen(EDevletActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    @Test
    public void theRevenueDocumentFlowRequestsItsTokenAndGoesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EDevletActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, FlowType.class.getName(), FlowType.REVENUE_DOCUMENT);

        EDevletActivity activity = Robolectric.buildActivity(EDevletActivity.class, intent).setup().get();
        assertTrue(screen(activity) instanceof FirmDetailsFragment);
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecordedRequest sent = server.takeRequest(2, TimeUnit.SECONDS);
        assertEquals("/mwr/edevlet/getAccessTokenForIntBankRedirection", sent.getPath());
        assertEquals("{\"redirectUrlType\":\"REVENUE_DOCUMENT\"}", sent.getBody().readUtf8());
        long end = System.currentTimeMillis() + 3000;
        while (screen(activity) != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertNull(screen(activity));
    }

    @Test
    public void leavingBeforeTheWaitEndsSendsNothingAndDoesNotCrash() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EDevletActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, FlowType.class.getName(), FlowType.REVENUE_DOCUMENT);
        EDevletActivity activity = Robolectric.buildActivity(EDevletActivity.class, intent).setup().get();

        // The user goes back within the screen's 3 s wait.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
