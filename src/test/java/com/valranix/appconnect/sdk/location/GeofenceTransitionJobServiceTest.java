package com.valranix.appconnect.sdk.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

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
 * A geofence transition job asks the analytics server for the push events of each geofence
 * entered and shows them as notifications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceTransitionJobServiceTest {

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

    private ListenableWorker.Result run(final AppConnect appConnect, final String transition) throws Exception {
        final Data transitionData = GeofenceTransitionJobService.createInputData(
                new AppConnectGeofenceTransition(transition, new String[] {"G-1"}));
        final Data input = new Data.Builder().putAll(transitionData)
                .putString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID", appConnect.getConfig().getInstanceId())
                .build();
        final WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, null, null, null, null);
        final ListenableFuture<ListenableWorker.Result> future =
                new GeofenceTransitionJobService(RuntimeEnvironment.getApplication(), parameters).startWork();
        for (int i = 0; i < 400 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    private static List<Notification> awaitNotifications(final int count) throws Exception {
        final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 200; i++) {
            final List<Notification> posted = shadowOf(manager).getAllNotifications();
            if (posted.size() >= count) {
                return posted;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no notification was posted");
    }

    @Test
    public void anEnteredGeofenceShowsTheServersNotification() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"onEnter\":[{\"pushId\":\"GP-1\","
                + "\"scheduleId\":\"GS-1\",\"message\":{\"title\":\"Welcome\",\"text\":\"A campaign nearby\","
                + "\"actionType\":\"OPEN_APP\"}}],\"onExit\":[]}"));
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "fence-key")
                .withUrl(server.url("/").toString())
                .build();
        // The SDK makes the device id on its own thread after the build; the job sends it.
        for (int i = 0; i < 200 && appConnect.getCoreClient().getDeviceManager().getDevice().getDeviceId() == null; i++) {
            Thread.sleep(25);
        }

        assertTrue(run(appConnect, "ON_ENTER") instanceof ListenableWorker.Result.Success);

        final RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/push-manager/geofence/G-1/push?"));
        assertEquals("ON_ENTER", request.getRequestUrl().queryParameter("action"));
        assertEquals(appConnect.getCoreClient().getDeviceManager().getDevice().getDeviceId(),
                request.getRequestUrl().queryParameter("deviceId"));
        final Notification shown = awaitNotifications(1).get(0);
        assertEquals("Welcome", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A campaign nearby", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void anEnteredGeofenceWithNoNotificationsStillEndsTheJob() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"onEnter\":[],\"onExit\":[]}"));
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "quiet-key")
                .withUrl(server.url("/").toString())
                .build();

        assertTrue(run(appConnect, "ON_ENTER") instanceof ListenableWorker.Result.Success);
    }

    @Test
    public void aJobWithoutGeofencesEndsWithoutAsking() throws Exception {
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "empty-key")
                .withUrl(server.url("/").toString())
                .build();

        run(appConnect, null);

        assertEquals(0, server.getRequestCount());
    }
}
