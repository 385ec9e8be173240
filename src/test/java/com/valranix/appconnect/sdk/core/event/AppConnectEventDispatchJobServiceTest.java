package com.valranix.appconnect.sdk.core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.core.customer.CustomerManagerTest;
import com.valranix.appconnect.sdk.db.EventDataStore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app builds AppConnect as WalletApplication does and collects an event; the dispatch job then
 * sends the stored events to the analytics server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConnectEventDispatchJobServiceTest {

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

    private AppConnect build(final String key) {
        return new AppConnect.Builder(RuntimeEnvironment.getApplication(), key)
                .withUrl(server.url("/").toString())
                .build();
    }

    static List<Event> awaitStored(final AppConnect appConnect, final int count) throws Exception {
        final EventDataStore store = appConnect.getAppConnectDatabase().getEventDB();
        for (int i = 0; i < 200; i++) {
            final List<Event> events = store.getTopRecordsSync(10);
            if (events.size() >= count) {
                return events;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("events were not stored");
    }

    private static ListenableWorker.Result runJob(final AppConnect appConnect) {
        final Data input = new Data.Builder()
                .putString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID", appConnect.getConfig().getInstanceId())
                .build();
        final WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, null, null, null, null);
        return new AppConnectEventDispatchJobService(RuntimeEnvironment.getApplication(), parameters).doWork();
    }

    private static String gunzip(final RecordedRequest request) throws Exception {
        try (InputStream in = new GZIPInputStream(request.getBody().inputStream())) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    @Test
    public void collectedEventReachesTheServerAndIsDeleted() throws Exception {
        // Setting the customer runs the main looper: the session's own requests (in-app fetch) come first.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                return new MockResponse().setBody("{\"success\":true}");
            }
        });
        final AppConnect appConnect = build("dispatch-key");
        appConnect.setCustomer("C-42");
        CustomerManagerTest.awaitCustomer(appConnect, "C-42");
        appConnect.collectEvent("SECURITY_ERROR", new Attributes().put("SECURITY_ERROR_ACTION", "SECURITY_ERROR_SHOW"));
        // After the session's FIRST_OPEN and UPDATE_SETTINGS and the customer's UPDATE_USER.
        awaitStored(appConnect, 4);

        assertEquals(ListenableWorker.Result.success(), runJob(appConnect));

        RecordedRequest request = server.takeRequest();
        while (!"/collector/collect/event".equals(request.getPath())) {
            request = server.takeRequest();
        }
        assertEquals("dispatch-key", request.getHeader("x-appconnect-sdk-key"));
        assertEquals("gzip", request.getHeader("Content-Encoding"));
        final String body = gunzip(request);
        assertTrue(body, body.contains("\"eventName\":\"SECURITY_ERROR\""));
        assertTrue(body, body.contains("\"SECURITY_ERROR_ACTION\":\"SECURITY_ERROR_SHOW\""));
        assertTrue(body, body.contains("\"customerId\":\"C-42\""));
        assertTrue(appConnect.getAppConnectDatabase().getEventDB().getTopRecordsSync(10).isEmpty());
    }

    @Test
    public void failedDispatchKeepsTheEventsAndSchedulesABackoffJob() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        final AppConnect appConnect = build("retry-key");
        appConnect.collectEvent("OCTOPUS_ANOMALY", new Attributes());
        awaitStored(appConnect, 1);

        assertEquals(ListenableWorker.Result.success(), runJob(appConnect));

        assertEquals("/collector/collect/event", server.takeRequest().getPath());
        assertEquals(1, appConnect.getAppConnectDatabase().getEventDB().getTopRecordsSync(10).size());
        assertEquals(1, TestWorkManager.awaitUniqueWork(RuntimeEnvironment.getApplication(),
                AppConnectEventDispatchJobService.UNIQUE_WORK_NAME, appConnect).size());
    }

    @Test
    public void aStoppedScreenIsCollectedOnceAsAView() throws Exception {
        final AppConnect appConnect = build("screen-key");
        final ScreenTrackingAttributes never = new ScreenTrackingAttributes("OtherFragment", "Other");
        appConnect.getScreenTracker().viewStopped(never);
        appConnect.getScreenTracker().viewStarted(new ScreenTrackingAttributes("CardsFragment", "Cards"));
        appConnect.getScreenTracker().viewStopped(new ScreenTrackingAttributes("CardsFragment", "Cards"));

        final List<Event> events = awaitStored(appConnect, 1);
        Thread.sleep(200);
        assertEquals(1, appConnect.getAppConnectDatabase().getEventDB().getTopRecordsSync(10).size());
        assertEquals("SCREEN_VIEW", events.get(0).getEventName());
        assertEquals("Cards", events.get(0).getAttributes().get("viewLabel"));
        assertTrue(events.get(0).getAttributes().containsKey("duration"));
    }

    @Test
    public void eventsBreakingTheRulesAreDroppedAndTheBuildersLanguageIsSent() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                return new MockResponse().setBody("{\"success\":true}");
            }
        });
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "rules-key")
                .withUrl(server.url("/").toString())
                .withLanguage(new Locale("tr", "TR"))
                .build();
        for (final String name : new String[]{"", null, "_hidden", "9lives", "PAYMENT_DONE"}) {
            appConnect.collectEvent(name, new Attributes());
        }
        awaitStored(appConnect, 1);
        Thread.sleep(200);
        for (final Event event : appConnect.getAppConnectDatabase().getEventDB().getTopRecordsSync(10)) {
            assertTrue(event.getEventName(), Arrays.asList("PAYMENT_DONE", "FIRST_OPEN", "UPDATE_SETTINGS").contains(event.getEventName()));
        }

        assertEquals(ListenableWorker.Result.success(), runJob(appConnect));
        RecordedRequest request = server.takeRequest();
        while (!"/collector/collect/event".equals(request.getPath())) {
            request = server.takeRequest();
        }
        final String body = gunzip(request);
        assertTrue(body, body.contains("\"eventName\":\"PAYMENT_DONE\""));
        assertTrue(body, body.contains("\"language\":\"tr\""));
    }
}
