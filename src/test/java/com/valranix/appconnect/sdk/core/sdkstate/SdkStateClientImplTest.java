package com.valranix.appconnect.sdk.core.sdkstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first session of an instance collects the first open event and the notification settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkStateClientImplTest {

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
    public void theFirstSessionCollectsTheFirstOpenEvent() throws Exception {
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "state-key")
                .withUrl(server.url("/").toString())
                .build();
        final List<String> collected = new CopyOnWriteArrayList<>();
        appConnect.getCoreClient().subscribeToEvents(event -> collected.add(event.getEventName()),
                Arrays.asList("FIRST_OPEN", "UPDATE_SETTINGS"));
        for (int i = 0; i < 200 && collected.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(appConnect.getSdkStateClient().isFirstOpenEventTriggered());
        assertEquals(Arrays.asList("FIRST_OPEN", "UPDATE_SETTINGS"), collected);
    }
}
