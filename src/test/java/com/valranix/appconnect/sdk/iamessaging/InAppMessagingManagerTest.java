package com.valranix.appconnect.sdk.iamessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.db.InAppEntity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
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

/**
 * When the SDK session starts, the in-app client fetches the messages from the server; an event
 * that matches a message's trigger stores a display record and opens the message over the activity
 * in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppMessagingManagerTest {

    private static final String MESSAGES = "{\"success\":true,\"messages\":[{\"inappMessageId\":\"IAM-9\",\"defaultLanguage\":\"en\","
            + "\"triggers\":[{\"eventName\":\"purchase\",\"displayFrequency\":\"EVERY_TIME\",\"priority\":1}],"
            + "\"contents\":[{\"language\":\"en\",\"title\":\"Thanks\",\"text\":\"Your reward is ready\"}]}]}";

    private MockWebServer server;
    private String messages = MESSAGES;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().startsWith("/inapp-message/in-app/v2")
                        ? messages : "{}");
            }
        });
        server.start();
        TestWorkManager.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aMatchingEventOpensTheFetchedMessage() throws Exception {
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "iam-key")
                .withUrl(server.url("/").toString())
                .build();
        // A display record of the older form (message id to session id), left by an earlier version.
        final InAppMessageRegistry stored = new InAppMessageRegistry(
                new AppConnectSharedPreferencesProvider(RuntimeEnvironment.getApplication()), appConnect.getConfig().getInstanceId());
        stored.getPreferences().edit().putString("IAM-OLD", "S-1").commit();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        while (fetch != null && !fetch.getPath().startsWith("/inapp-message/in-app/v2")) {
            fetch = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull(fetch);
        assertTrue(fetch.getPath().contains("channel=MOBILE"));
        for (int i = 0; i < 50 && InAppMessagingManager.getControllers(
                (InAppMessagingManager) appConnect.getInAppMessaging()).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Opening the registry for the fetched message migrated the old record.
        assertTrue(stored.getPreferences().getBoolean("IAM-OLD|S-1", false));
        assertFalse(stored.getPreferences().contains("IAM-OLD"));

        appConnect.collectEvent("purchase", null);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(InAppMessageActivity.class.getName(), started.getComponent().getClassName());

        final AtomicReference<InAppEntity[]> records = new AtomicReference<>();
        for (int i = 0; i < 50 && (records.get() == null || records.get().length == 0); i++) {
            appConnect.getAppConnectDatabase().getInAppMessageDB().getDisplayedInAppById("IAM-9", 1, records::set);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, records.get().length);
    }

    @Test
    public void anEventMatchingTwoTriggersOfOneMessageOpensItOnce() throws Exception {
        messages = MESSAGES.replace("\"triggers\":[", "\"triggers\":[{\"eventName\":\"purchase\","
                + "\"displayFrequency\":\"EVERY_TIME\",\"priority\":2},");
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "iam-key")
                .withUrl(server.url("/").toString())
                .build();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && InAppMessagingManager.getControllers(
                (InAppMessagingManager) appConnect.getInAppMessaging()).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        appConnect.collectEvent("purchase", null);
        int opened = 0;
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(activity).getNextStartedActivity() != null) {
                opened++;
            }
        }
        assertEquals(1, opened);
    }
}
