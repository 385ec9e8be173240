package app.installment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostCancelType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import model4.LoadState;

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

/** Cancelling an installment of a card transaction: the cost is asked for at once, then the cancel order is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CancelInstallmentViewModelTest {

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

    private static void await(CancelInstallmentViewModel viewModel) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        } while (viewModel.requestCount > 0 && System.currentTimeMillis() < end);
    }

    private static InstallmentAndPostponementTransactionWithTypeDTO transaction(int index) {
        TransactionDetailForInstallmentAndPostponementDTO detail = new TransactionDetailForInstallmentAndPostponementDTO();
        detail.setIndex(index);
        return new InstallmentAndPostponementTransactionWithTypeDTO(detail, null);
    }

    @Test
    public void costThenCancelOrder() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"installOrPostponeCount\":\"3\"}"));
        server.enqueue(new MockResponse().setBody("{}"));

        CancelInstallmentViewModel viewModel = new CancelInstallmentViewModel(transaction(7), InsAndPostCancelType.INSTALLMENT);
        assertEquals(LoadState.NOT_READY, viewModel.state.getValue());
        assertEquals("{\"selectedTransactionServerIndex\":7,\"transactionType\":\"CI\"}",
                server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        await(viewModel);
        assertEquals(LoadState.READY, viewModel.state.getValue());
        assertEquals("3", viewModel.calculateResult.getValue().getInstallOrPostponeCount());

        // What the cancel screen's confirm button sends.
        viewModel.enqueue2(viewModel.storage.getReportingService().confirmCancelOrder(), false, new CancelSubmitCallback(viewModel));
        assertEquals("/mwr/creditcard/transactions/installmentAndPostponement/wallet/cancelOrder/confirmTransaction.json",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(viewModel);
        assertEquals(Boolean.TRUE, viewModel.cancelCompleted.getValue());
    }

    @Test
    public void postponementTitleAndAFailedCostLeavesTheScreenNotReady() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        CancelInstallmentViewModel viewModel = new CancelInstallmentViewModel(transaction(0), InsAndPostCancelType.POSTPONEMENT);
        assertEquals(Integer.valueOf(2131821508), viewModel.titleResId.getValue());
        assertEquals("{\"selectedTransactionServerIndex\":0,\"transactionType\":\"CP\"}",
                server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        await(viewModel);
        assertEquals(LoadState.NOT_READY, viewModel.state.getValue());
        assertNull(viewModel.calculateResult.getValue());
    }
}
