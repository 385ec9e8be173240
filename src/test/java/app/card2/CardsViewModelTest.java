package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import app.network3.UrlFlowInterceptor;
import app.state.SessionManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Card application, first step: the main card list is asked for at once, and asked again after a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardsViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The #FLOW# segment of the path is the device token, filled by the client's interceptor.
        SessionManager.getInstance(app).deviceToken = "secure";
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UrlFlowInterceptor(app)).build();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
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
    public void failedListThenRetry() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        CardsViewModel viewModel = new CardsViewModel();
        assertEquals("/mwr/application/maincardws/wallet/secure/getCardList.json",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> viewModel.cardsLoaded != null);
        assertEquals(Boolean.FALSE, viewModel.cardsLoaded);
        assertNull(viewModel.cards.getValue());

        // The screen's retry button asks again.
        server.enqueue(new MockResponse().setBody("{\"mainCardList\":[{\"cardName\":\"World Gold\"}]}"));
        viewModel.loadCards();
        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> viewModel.cards.getValue() != null);
        assertEquals(Boolean.TRUE, viewModel.cardsLoaded);
        assertEquals("World Gold", viewModel.cards.getValue().get(0).getCardName());
    }
}
