package app.viewmodel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

import com.google.gson.Gson;

import creditcard.StatementModel;

import java.math.BigDecimal;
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

/** The main credit card detail (CreditCardDetailFragment): the statement shown and its currency switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyExchangeViewModelTest {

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

    private static StatementModel statement(String json) {
        return new Gson().fromJson(json, StatementModel.class);
    }

    @Test
    public void switchingCurrencyShowsTheNewStatement() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"currency\":\"USD\",\"creditAvailable\":40,\"creditLimit\":100}"));
        CurrencyExchangeViewModel viewModel = new CurrencyExchangeViewModel(
                statement("{\"currency\":\"TL\",\"creditAvailable\":1200,\"creditLimit\":3000}"));

        viewModel.selectCurrency(2);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath().endsWith("/changeCurrency.json"));
        assertEquals("{\"currency\":\"USD\"}", request.getBody().readUtf8());
        long end = System.currentTimeMillis() + 5000;
        while (!"USD".equals(viewModel.title.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("USD", viewModel.title.getValue());
        assertEquals(0, new BigDecimal("40").compareTo(viewModel.amountTl.getValue()));
    }

    @Test
    public void statementRulesAndSameCurrencySendsNothing() {
        CurrencyExchangeViewModel viewModel = new CurrencyExchangeViewModel(statement("{\"currency\":\"TL\","
                + "\"autoPaymentOrderStatus\":true,\"autoPaymentOrderRate\":20,"
                + "\"roofInfoModel\":{\"isRoofLimitUser\":true,\"customerBusinessLimitUsed\":0,\"customerIndividualLimit\":500}}"));

        assertTrue(viewModel.canSell.getValue());
        assertFalse(viewModel.canSubmit.getValue());
        assertTrue(viewModel.discountInfo.getValue().getRoofInfoIsVisible());
        assertFalse(viewModel.discountInfo.getValue().getRoofLimitInfoIsVisible());

        viewModel.selectCurrency(1);
        assertEquals(0, server.getRequestCount());
    }
}
