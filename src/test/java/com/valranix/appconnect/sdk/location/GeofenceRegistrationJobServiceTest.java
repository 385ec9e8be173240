package com.valranix.appconnect.sdk.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A location change schedules the registration job, which asks the analytics server for the
 * geofences near the location and registers them with the location extension.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceRegistrationJobServiceTest {

    private MockWebServer server;

    private AppConnect appConnect;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TestWorkManager.install(RuntimeEnvironment.getApplication());
        appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "nearby-key")
                .withUrl(server.url("/").toString())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ListenableWorker.Result run(final double latitude, final double longitude) throws Exception {
        final Data input = new Data.Builder()
                .putAll(GeofenceRegistrationJobService.createInputData(latitude, longitude))
                .putString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID", appConnect.getConfig().getInstanceId())
                .build();
        final WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, null, null, null, null);
        final ListenableFuture<ListenableWorker.Result> future =
                new GeofenceRegistrationJobService(RuntimeEnvironment.getApplication(), parameters).startWork();
        for (int i = 0; i < 400 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void theGeofencesNearTheLocationAreFetchedAndRegistered() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"geofenceList\":[{\"geofenceId\":\"G-1\","
                + "\"geofenceName\":\"Branch\",\"latitude\":41.0,\"longitude\":29.0,\"radius\":150}]}"));

        assertTrue(run(41.01, 28.98) instanceof ListenableWorker.Result.Success);

        final HttpUrl url = server.takeRequest(1, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/push-manager/geofence", url.encodedPath());
        assertEquals("41.01", url.queryParameter("latitude"));
        assertEquals("28.98", url.queryParameter("longitude"));
    }

    @Test
    public void aServerErrorFailsTheJobAndMissingCoordinatesAskNothing() throws Exception {
        assertTrue(run(-256, 10) instanceof ListenableWorker.Result.Success);
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        assertTrue(run(41.0, 29.0) instanceof ListenableWorker.Result.Failure);
    }
}
