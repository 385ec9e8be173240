package com.valranix.appconnect.sdk.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the instance's client session starts, the remote config client schedules the periodic
 * settings fetch (RemoteConfigFetchJobService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigClientImplTest {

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
    public void theSessionStartSchedulesThePeriodicConfigFetch() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final AppConnect appConnect = new AppConnect.Builder(app, "session-key")
                .withUrl(server.url("/").toString())
                .build();
        shadowOf(Looper.getMainLooper()).idle();

        final WorkInfo work = TestWorkManager.awaitUniqueWork(app, "WorkManagerJobScheduler", appConnect).get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertTrue(work.getTags().contains(RemoteConfigFetchJobService.class.getName()));
    }
}
