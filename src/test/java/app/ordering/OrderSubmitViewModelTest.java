package app.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** Reminder submit: the redirect state goes to the statement service, the reply lands in the live data its flags pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderSubmitViewModelTest {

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void newReminderIsInsertedAndItsGroupReachesMessageLive() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"groupName\":\"Kredi karti\",\"containsSms\":true}"));
        OrderSubmitViewModel viewModel = new OrderSubmitViewModel();

        viewModel.submit(7, false, true);
        assertTrue(viewModel.loading.getValue());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getRequestUrl().toString(), request.getRequestUrl().encodedPath().startsWith("/mwr/statement/"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"selectedReminderServerIndex\":7"));
        assertTrue(body, body.contains("\"isRedirectUpdate\":true"));

        await(() -> viewModel.messageLive.getValue() != null);
        assertEquals("Kredi karti", viewModel.messageLive.getValue().getGroupName());
        assertTrue(viewModel.messageLive.getValue().getContainsSms());
        assertFalse(viewModel.loading.getValue());
        assertNull(viewModel.successLive.getValue());
    }

    @Test
    public void anUpdateGoesToFailureLiveWhenDeletingAndToSuccessLiveOtherwise() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"groupName\":\"silindi\"}"));
        server.enqueue(new MockResponse().setBody("{\"groupName\":\"guncellendi\"}"));
        OrderSubmitViewModel viewModel = new OrderSubmitViewModel();

        viewModel.submit(3, true, false);
        await(() -> viewModel.failureLive.getValue() != null);
        viewModel.submit(3, false, false);
        await(() -> viewModel.successLive.getValue() != null);

        assertEquals("silindi", viewModel.failureLive.getValue().getGroupName());
        assertEquals("guncellendi", viewModel.successLive.getValue().getGroupName());
        assertNull(viewModel.messageLive.getValue());
    }

    @Test
    public void aServerErrorSetsNoResultAndEndsLoading() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        OrderSubmitViewModel viewModel = new OrderSubmitViewModel();

        viewModel.submit(1, false, false);
        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> !viewModel.loading.getValue());

        assertFalse(viewModel.loading.getValue());
        assertNull(viewModel.successLive.getValue());
        assertNull(viewModel.failureLive.getValue());
    }
}
