package viewmodel6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import requests.FuturePointRequest;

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

/** Future points of a card (FuturePointActivity's request): the list reaches the view model, then the success flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FuturePointsTest {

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

    private void request(ResultViewModel viewModel, Integer cardIndex) throws InterruptedException {
        FuturePointRequest request = new FuturePointRequest();
        request.setCardIndex(cardIndex);
        viewModel.successLiveData.setValue(Boolean.FALSE);
        viewModel.enqueue2(viewModel.storage.getPointsApi().getFuturePoints(request), false, new ResultObserver(viewModel));
        long end = System.currentTimeMillis() + 3000;
        while (!Boolean.FALSE.equals(viewModel.loading.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void futurePointsOfTheCardFillTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"futurePointModelList\":[{},{}]}"));
        ResultViewModel viewModel = new ResultViewModel();

        request(viewModel, 2);

        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/earnings/getFuturePoints.json", sent.getPath());
        assertEquals("{\"cardIndex\":2}", sent.getBody().readUtf8());
        assertEquals(2, viewModel.items.size());
        assertTrue(viewModel.successLiveData.getValue());
    }

    @Test
    public void failedRequestKeepsTheListHidden() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        ResultViewModel viewModel = new ResultViewModel();

        request(viewModel, 0);

        assertNull(viewModel.items);
        assertEquals(Boolean.FALSE, viewModel.successLiveData.getValue());
    }
}
