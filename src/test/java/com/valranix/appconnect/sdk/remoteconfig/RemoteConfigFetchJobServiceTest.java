package com.valranix.appconnect.sdk.remoteconfig;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;

import java.util.Collections;
import java.util.UUID;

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
 * The fetch job downloads the SDK settings; an instance built after it runs with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigFetchJobServiceTest {

    private MockWebServer server;

    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private AppConnect build() {
        return new AppConnect.Builder(app, "config-key").withUrl(server.url("/").toString()).build();
    }

    private ListenableWorker.Result runJob(final AppConnect appConnect) {
        final Data input = new Data.Builder()
                .putString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID", appConnect.getConfig().getInstanceId())
                .build();
        return new RemoteConfigFetchJobService(app, new WorkerParameters(UUID.randomUUID(), input,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, null, null, null, null)).doWork();
    }

    @Test
    public void fetchedSettingsApplyToTheNextInstance() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"eventMinBatchSize\":1,\"eventCompressionLevel\":0}"));
        final AppConnect appConnect = build();
        assertEquals(5, appConnect.getRemoteConfigClient().getActiveConfig().getEventMinBatchSize());

        assertEquals(ListenableWorker.Result.success(), runJob(appConnect));
        assertEquals("/sdk-config/config-key", server.takeRequest().getPath());

        final RemoteConfig fetched = build().getRemoteConfigClient().getActiveConfig();
        assertEquals(1, fetched.getEventMinBatchSize());
        assertEquals(0, fetched.getEventCompressionLevel());
        assertEquals(100, fetched.getEventMaxBatchSize());
    }

    @Test
    public void invalidOrFailedDownloadsKeepTheStoredSettings() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"eventMinBatchSize\":2}"));
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"eventMinBatchSize\":9}"));
        final AppConnect appConnect = build();
        runJob(appConnect);
        runJob(appConnect);
        runJob(appConnect);

        assertEquals(2, build().getRemoteConfigClient().getActiveConfig().getEventMinBatchSize());
    }
}
