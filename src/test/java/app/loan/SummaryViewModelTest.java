package app.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import api.services.ServiceManager2;

import java.math.BigDecimal;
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

/** Shopping loan refund QR: the view model LoanRefundFragment builds asks for the refund screen info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SummaryViewModelTest {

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

    private static void await(MutableLiveData<Boolean> flag) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (flag.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void refundInfoFillsTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"institution\":\"Shop\",\"shoppingAmount\":750.25,"
                + "\"transactionType\":9003,\"qrRemainingTime\":120}"));
        SummaryViewModel viewModel = new SummaryViewModel(true);

        await(viewModel.succeeded);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/shoppingloan/secure/getScreenInfoForRefund.json"));
        assertEquals(Integer.valueOf(9003), viewModel.score.getValue());
        assertEquals("Shop", viewModel.statusText.getValue());
        assertEquals(new BigDecimal("750.25"), viewModel.limitAmount.getValue());
        assertEquals(Integer.valueOf(120), viewModel.summary.getValue().getQrRemainingTime());
        assertNull(viewModel.failed.getValue());
    }

    @Test
    public void failedRequestMarksTheScreenFailed() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        SummaryViewModel viewModel = new SummaryViewModel(false);

        await(viewModel.failed);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/shoppingloan/nonsecure/getScreenInfoForRefund.json"));
        assertTrue(viewModel.failed.getValue());
        assertNull(viewModel.succeeded.getValue());
    }
}
