package com.valranix.appconnect.sdk.actionbased;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session start fetches the action-based pushes; a collected trigger event schedules the
 * displayer job, which shows the push unless the global cap is reached, and a cancellation event
 * cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConnectActionBasedNotificationDisplayerJobTest {

    private static final String PUSHES = "{\"success\":true,\"globalCapping\":{\"enabled\":true,\"globalCappingRules\":"
            + "[{\"timeUnit\":\"DAYS\",\"timePeriod\":1,\"maxSendCount\":1}]},\"pushes\":[{\"pushId\":\"AB-1\",\"defaultLanguage\":\"en\","
            + "\"contentMap\":{\"en\":{\"title\":\"Basket waiting\",\"text\":\"Finish your order\",\"actionType\":\"OPEN_APP\"}},"
            + "\"schedule\":{\"immediateDelivery\":true,\"scheduledDate\":\"2020-01-01\"},"
            + "\"triggerEvent\":[{\"eventName\":\"add_to_cart\",\"attributeConditions\":[]}],"
            + "\"cancellationEvents\":[{\"eventName\":\"purchase\",\"attributeConditions\":[]}]}]}";

    private static final String TAG = "AppConnectActionBasedNotificationDisplayerJob#AB-1";

    private MockWebServer server;

    private volatile String pushes = PUSHES;

    private volatile boolean fetched;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                if (request.getPath().startsWith("/push-manager/push/action-based")) {
                    fetched = true;
                    return new MockResponse().setBody(pushes);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        TestWorkManager.install(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle(final int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Builds the instance, lets its session start fetch the pushes, then collects the trigger event. */
    private AppConnect triggerThePush() throws Exception {
        final AppConnect appConnect = new AppConnect.Builder(app, "action-key")
                .withUrl(server.url("/").toString())
                .build();
        for (int i = 0; i < 200 && !fetched; i++) {
            idle(1);
        }
        idle(20);
        appConnect.collectEvent("add_to_cart", null);
        return appConnect;
    }

    private List<WorkInfo> awaitWork(final WorkInfo.State state) throws Exception {
        List<WorkInfo> works = Collections.emptyList();
        for (int i = 0; i < 200 && (works.isEmpty() || works.get(0).getState() != state); i++) {
            idle(1);
            works = WorkManager.getInstance(app).getWorkInfosByTag(TAG).get();
        }
        assertEquals(1, works.size());
        assertEquals(state, works.get(0).getState());
        return works;
    }

    /** Runs the displayer job as WorkManager would, with its stored input; gives the notifications posted then. */
    private List<Notification> runTheJob(final WorkInfo work, final int expected) throws Exception {
        final WorkerParameters parameters = new WorkerParameters(work.getId(),
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).input,
                work.getTags(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertTrue(new AppConnectActionBasedNotificationDisplayerJob(app, parameters).doWork()
                instanceof ListenableWorker.Result.Success);

        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Collections.emptyList();
        for (int i = 0; i < 50 && posted.size() < expected; i++) {
            idle(1);
            posted = shadowOf(manager).getAllNotifications();
        }
        return posted;
    }

    @Test
    public void aTriggerEventSchedulesTheJobThatShowsThePush() throws Exception {
        triggerThePush();
        final List<Notification> posted = runTheJob(awaitWork(WorkInfo.State.ENQUEUED).get(0), 1);
        assertEquals(1, posted.size());
        assertEquals("Basket waiting", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aPushUnderAWeeklyGlobalCapIsShown() throws Exception {
        pushes = PUSHES.replace("\"DAYS\"", "\"WEEKS\"");
        triggerThePush();
        final List<Notification> posted = runTheJob(awaitWork(WorkInfo.State.ENQUEUED).get(0), 1);
        assertEquals(1, posted.size());
        assertEquals("Basket waiting", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aDisplayOverTheGlobalCapIsHeldBackAndReported() throws Exception {
        final AppConnect appConnect = triggerThePush();
        final List<String> capped = new CopyOnWriteArrayList<>();
        appConnect.getCoreClient().subscribeToEvents(event -> capped.add(event.getEventName()),
                Collections.singletonList("CAPPED"));
        final WorkInfo work = awaitWork(WorkInfo.State.ENQUEUED).get(0);
        assertEquals(1, runTheJob(work, 1).size());

        // One display a day is allowed: the same job run again finds today's display and stops.
        assertEquals(1, runTheJob(work, 2).size());
        assertEquals(Collections.singletonList("CAPPED"), capped);
    }

    @Test
    public void aCancellationEventCancelsTheScheduledJob() throws Exception {
        final AppConnect appConnect = triggerThePush();
        awaitWork(WorkInfo.State.ENQUEUED);

        appConnect.collectEvent("purchase", null);
        awaitWork(WorkInfo.State.CANCELLED);
    }
}
