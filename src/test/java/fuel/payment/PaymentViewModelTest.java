package fuel.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** Fuel payment: the plate list asks the payment info of the selected vehicle at the device's location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentViewModelTest {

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

    private static void await(PaymentViewModel viewModel) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.paymentInfo.getValue() == null && viewModel.failureSignal.getValue() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void paymentInfoIsAskedForTheVehicleAndLocation() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"paymentDetailsModel\":{\"remainingTime\":90}}"));
        PaymentViewModel viewModel = new PaymentViewModel();

        viewModel.requestPaymentInfo(2, 41.01, 28.97);
        await(viewModel);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();
        assertTrue(request.getPath().startsWith("/mwr/zalsavik/"));
        assertTrue(body, body.contains("\"selectedPlate\":\"2\""));
        assertTrue(body, body.contains("\"latitude\":41.01") && body.contains("\"longitude\":28.97"));
        assertNotNull(viewModel.paymentInfo.getValue());
        assertEquals(viewModel.paymentInfo.getValue().getPaymentDetailsModel(), viewModel.cardDetails.getValue());
    }

    @Test
    public void failedRequestRaisesTheFailureSignal() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        PaymentViewModel viewModel = new PaymentViewModel();

        viewModel.requestPaymentInfo(0, null, null);
        await(viewModel);

        assertEquals(Boolean.TRUE, viewModel.failureSignal.getValue());
    }
}
