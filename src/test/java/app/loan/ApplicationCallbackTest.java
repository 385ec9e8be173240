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
import app.payment.PaymentRequests;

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

/** Shopping loan disbursement QR: the screen info reaches the view model the QR countdown reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationCallbackTest {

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

    /** The view model as QrCountdownFragment builds it, asking for the disbursement screen info. */
    private static ApplicationViewModel requestDisbursementInfo(boolean secure) {
        ApplicationViewModel viewModel = new ApplicationViewModel();
        viewModel.applicantName = new MutableLiveData<>();
        viewModel.loanAmount = new MutableLiveData<>();
        viewModel.loanNumber = new MutableLiveData<>();
        viewModel.loanStatus = new MutableLiveData<>();
        viewModel.monthlyPayment = new MutableLiveData<>();
        viewModel.totalCost = new MutableLiveData<>();
        viewModel.loanDetails = new MutableLiveData<>();
        viewModel.detailsLoaded = new MutableLiveData<>();
        viewModel.loadFailed = new MutableLiveData<>();
        viewModel.paymentMethod = PaymentRequests.resolveSecurityMode(secure, false);
        viewModel.enqueue2(viewModel.storage.getAccountService().getScreenInfoForDisbursement(
                PaymentRequests.toRequestMethod(viewModel.paymentMethod)), false, new ApplicationCallback(viewModel));
        return viewModel;
    }

    private static void await(MutableLiveData<Boolean> flag) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (flag.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void disbursementInfoFillsTheCountdown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"institution\":\"Shop\",\"shoppingAmount\":1200.50,\"maturity\":6,"
                + "\"firstInstallmentDate\":\"01.02.2027\",\"monthlyInstallmentAmount\":210,\"totalInstallmentAmount\":1260,"
                + "\"qrRemainingTime\":180}"));
        ApplicationViewModel viewModel = requestDisbursementInfo(true);

        await(viewModel.detailsLoaded);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/getScreenInfoForDisbursement.json"));
        assertTrue(viewModel.detailsLoaded.getValue());
        assertEquals("Shop", viewModel.applicantName.getValue());
        assertEquals(new BigDecimal("1200.50"), viewModel.loanAmount.getValue());
        assertEquals("6", viewModel.loanNumber.getValue());
        assertEquals("01.02.2027", viewModel.loanStatus.getValue());
        assertEquals(Integer.valueOf(180), viewModel.loanDetails.getValue().getQrRemainingTime());
        assertNull(viewModel.loadFailed.getValue());
    }

    @Test
    public void failedRequestMarksTheLoadFailed() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        ApplicationViewModel viewModel = requestDisbursementInfo(false);

        await(viewModel.loadFailed);
        assertTrue(viewModel.loadFailed.getValue());
        assertNull(viewModel.detailsLoaded.getValue());
    }
}
