package app.card.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import app.creditcard.application2.DocumentsResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

/** Online debit card application, contract step: required consents, then only the shown documents' answers are sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductConsentViewModelTest {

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

    private static ProductConsentViewModel viewModel(String documents) {
        return new ProductConsentViewModel(new Gson().fromJson(documents, DocumentsResponse.class));
    }

    @Test
    public void requiredContractThenConfirmFromContract() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        ProductConsentViewModel viewModel = viewModel("{\"showCustomerContract\":true,\"customerContractRequired\":true,"
                + "\"customerDocument\":\"BMS\",\"showKvkk\":true,\"kvkkDocument\":\"KVKK\"}");

        // The customer contract is shown and required, so the form stays invalid until it is accepted.
        assertFalse(viewModel.validate());
        viewModel.getBmsValue().setValue(true);
        assertTrue(viewModel.validate());

        viewModel.sendRequest();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/debitcard/application/wallet/confirmFromContract", request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertTrue(body.get("customerContractValue").getAsBoolean());
        assertFalse(body.get("kocAilemKvkkValue").getAsBoolean());
        // Documents the reply did not name are not answered.
        assertFalse(body.has("kocAilemValue"));
        assertFalse(body.has("ttkValue"));

        long end = System.currentTimeMillis() + 5000;
        while (viewModel.submitResult.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull(viewModel.submitResult.getValue());
    }

    @Test
    public void requiredTtkContractThenItsAnswerIsSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        ProductConsentViewModel viewModel = viewModel("{\"showTtkContract\":true,\"ttkRequired\":true,\"ttkDocument\":\"TTK\"}");

        // The TTK contract is shown and required: the form stays invalid until it is accepted.
        assertFalse(viewModel.validate());
        assertEquals(Boolean.FALSE, viewModel.getTtkValue().getValue());
        viewModel.getTtkValue().setValue(true);
        assertTrue(viewModel.validate());

        viewModel.sendRequest();
        JsonObject body = JsonParser.parseString(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getAsJsonObject();
        assertTrue(body.get("ttkValue").getAsBoolean());
    }

    @Test
    public void optionalContractNeedsNoConsent() {
        ProductConsentViewModel viewModel = viewModel("{\"showCustomerContract\":true,\"customerContractRequired\":false,"
                + "\"customerDocument\":\"BMS\"}");
        assertFalse(viewModel.getBmsValue().getValue());
        assertTrue(viewModel.validate());
    }
}
