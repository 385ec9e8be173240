package app.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import app.viewmodel3.BaseViewModel2;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The limit step after a campus card activation (AlriVan package dialog): a digital debit card asks
 * for its limit options, a virtual credit card for its limit info; each reply reaches the live data
 * that opens the limit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivationLimitInfoTest {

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

    private static <T> void request(ActivationViewModel viewModel, Call<T> call, BaseViewModel2.BaseCallback callback) throws InterruptedException {
        viewModel.enqueue2(call, false, callback);
        long end = System.currentTimeMillis() + 3000;
        while (!Boolean.FALSE.equals(viewModel.loading.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void debitCardLimitOptionsReachTheCardOptions() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"accountNo\":\"123\",\"hasPhysicalCard\":false}"));
        ActivationViewModel viewModel = new ActivationViewModel();

        request(viewModel, viewModel.storage.getAlertService().enterLimitInfo(), new CardOptionsCallback(viewModel));

        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/debitcard/digital/wallet/fromEtisan/setLimit/enterInfo.json", sent.getPath());
        assertEquals("123", viewModel.cardOptionsLiveData.getValue().getAccountNo());
        assertNull(viewModel.daysAndCardsLiveData.getValue());
    }

    @Test
    public void creditCardLimitInfoReachesTheDaysAndCards() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        ActivationViewModel viewModel = new ActivationViewModel();

        request(viewModel, viewModel.storage.getAlertService().getLimitSetInfo(), new DaysAndCardsCallback(viewModel));

        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/creditcard/virtualcard/wallet/fromEtisan/setLimit/getLimitSetInfo.json", sent.getPath());
        assertNotNull(viewModel.daysAndCardsLiveData.getValue());
        assertNull(viewModel.cardOptionsLiveData.getValue());
    }
}
