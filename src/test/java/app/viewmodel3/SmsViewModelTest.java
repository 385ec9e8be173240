package app.viewmodel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import app.state.ActiveRequestState;
import app.wallet.payment.PaymentViewModel;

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

/** A screen's view model loads through ServiceManager2 and reports loading and loaded on its live data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // As on a device, Retrofit answers on the main looper.
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void awaitCallback(PaymentViewModel viewModel) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.requestCount > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void loadDataMarksLoadedAfterTheServerAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        PaymentViewModel viewModel = new PaymentViewModel();

        viewModel.loadData();
        assertEquals(Boolean.TRUE, viewModel.loading.getValue());
        awaitCallback(viewModel);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/executeTransaction.json", request.getPath());
        assertEquals(Boolean.TRUE, viewModel.loaded.getValue());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }

    @Test
    public void aServerErrorEndsLoadingWithoutMarkingLoaded() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        PaymentViewModel viewModel = new PaymentViewModel();

        viewModel.loadData();
        awaitCallback(viewModel);

        assertEquals(Boolean.FALSE, viewModel.loaded.getValue());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
        assertEquals(0, viewModel.requestCount);
    }

    @Test
    public void blockingRequestsRaiseTheGlobalCountUntilAnswered() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        PaymentViewModel viewModel = new PaymentViewModel();
        int before = ActiveRequestState.getInstance().count;

        viewModel.enqueue2(viewModel.storage.getHistoryService().executeTransaction(), true, new OtpRequestCallback(viewModel));
        assertEquals(before + 1, ActiveRequestState.getInstance().count);
        awaitCallback(viewModel);

        assertEquals(before, ActiveRequestState.getInstance().count);
        assertEquals(Boolean.TRUE, viewModel.loaded.getValue());
    }

    @Test
    public void loadingStaysOnUntilTheLastRequestEnds() {
        PaymentViewModel viewModel = new PaymentViewModel();
        viewModel.beginRequest();
        viewModel.beginRequest();
        viewModel.endRequest();
        assertTrue(viewModel.loading.getValue());
        viewModel.endRequest();
        viewModel.endRequest();
        assertFalse(viewModel.loading.getValue());
        assertEquals(0, viewModel.requestCount);
    }
}
