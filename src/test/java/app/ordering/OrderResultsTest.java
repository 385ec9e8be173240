package app.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Smart-assistant SMS/e-mail reminder summary: forgetting the reminder deletes it, then confirms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderResultsTest {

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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void forgetReminderDeletesAndConfirms() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        OrderResults results = new OrderResults();

        results.forgetReminder();
        long end = System.currentTimeMillis() + 5000;
        while (results.confirmLive.getValue() == null && System.currentTimeMillis() < end) {
            idle();
        }

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/mwr/reminder/"));
        assertEquals(Boolean.TRUE, results.confirmLive.getValue());
    }

    @Test
    public void failedDeleteDoesNotConfirm() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        OrderResults results = new OrderResults();

        results.forgetReminder();
        server.takeRequest(5, TimeUnit.SECONDS);
        idle();

        assertNull(results.confirmLive.getValue());
    }
}
