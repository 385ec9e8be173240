package com.valranix.appconnect.sdk.goal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDatabase;
import com.valranix.appconnect.sdk.goal.db.GoalDao;
import com.valranix.appconnect.sdk.network.models.PushNotification;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push carrying conversion rules (Base64 GZIP JSON) makes the goal client store a goal, whose
 * conversion event the client then listens for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoalClientImplTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TestWorkManager.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPushWithConversionRulesStoresItsGoal() throws Exception {
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "goal-key")
                .withUrl(server.url("/").toString())
                .build();
        shadowOf(Looper.getMainLooper()).idle();

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("[{\"goalId\":\"g1\",\"conversionEvent\":\"purchase\",\"duration\":60000}]"
                    .getBytes(StandardCharsets.UTF_8));
        }
        appConnect.getPushClient().notifyPushMessageReceived(new PushNotification.Builder("title", "body")
                .setPushId("push-1")
                .setConversionRules(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
                .build(), null);

        final List<String> names = new ArrayList<>();
        final GoalDao goals = new GoalDao(new AppConnectDaoProvider(appConnect.getAppConnectDatabase()),
                () -> AppConnectDatabase.getThreadPoolExecutorFor(GoalDao.class));
        for (int i = 0; i < 50 && names.isEmpty(); i++) {
            goals.fetchConversionEventNames(found -> {
                if (names.isEmpty()) {
                    names.addAll(found);
                }
            });
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("purchase"), names);
    }
}
