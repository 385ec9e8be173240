package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The KVKK step of a NOTIFICATION login reply: the text is fetched once, and the primary button waits for the switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvkkViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void kvkkTextIsFetchedOnceAndThenReplayed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"kvkkHtml\":\"<p>Aydinlatma metni</p>\"}"));
        KvkkViewModel viewModel = new KvkkViewModel();

        viewModel.loadKvkk();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/notifications/kvkkdetail.json", request.getPath());
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.kvkkHtml.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("<p>Aydinlatma metni</p>", viewModel.kvkkHtml.getValue());

        viewModel.loadKvkk();
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void submitWaitsForTheConfirmedSwitch() {
        KvkkViewModel viewModel = new KvkkViewModel();
        assertFalse(viewModel.canSubmit());
        viewModel.getSwitchConfirmed().setValue(Boolean.TRUE);
        assertTrue(viewModel.canSubmit());
    }
}
