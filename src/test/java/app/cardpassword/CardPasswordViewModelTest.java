package app.cardpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import cardinfo.CardInfo;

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

/** Card password change: rules are loaded when the screen's view model is built, then the new password is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardPasswordViewModelTest {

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

    private static CardInfo card(String type) {
        CardInfo card = new CardInfo();
        card.setCardType(type);
        return card;
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void rulesThenPasswordChangeReachTheServerAndTheResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ruleList\":[\"-Min 4 digits\",\" \",\"-No repeats\"]}"));
        server.enqueue(new MockResponse().setBody("{}"));

        CardPasswordViewModel viewModel = new CardPasswordViewModel(card("D"));
        RecordedRequest rules = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(rules.getPath().startsWith("/mwr/worldcard/password/wallet/"));
        assertEquals("{\"passwordRuleType\":\"D\"}", rules.getBody().readUtf8());
        await(() -> viewModel.errorMessages != null);
        assertEquals("\u2022 Min 4 digits\n\u2022 No repeats\n", viewModel.errorMessages);

        viewModel.getCvv().setValue("123");
        viewModel.getNewPassword().setValue("4821");
        viewModel.getNewPasswordRepeat().setValue("4821");
        viewModel.submit();
        RecordedRequest change = server.takeRequest(5, TimeUnit.SECONDS);
        String body = change.getBody().readUtf8();
        assertTrue(body, body.contains("\"selectedCardType\":\"DEBIT_CARD\""));
        // CVV and PIN leave the device encrypted only.
        assertFalse(body, body.contains("\"cvv\":\"123\"") || body.contains("4821"));
        await(() -> viewModel.result.getValue() != null);
        assertNotNull(viewModel.result.getValue());
        assertFalse(viewModel.loading.getValue());
    }

    @Test
    public void creditRulesForOtherTypesAndNoRequestForAShortCvvOrAnUnknownType() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        CardPasswordViewModel viewModel = new CardPasswordViewModel(card("S"));
        assertEquals("{\"passwordRuleType\":\"C\"}", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());

        viewModel.getCvv().setValue("12");
        viewModel.getNewPassword().setValue("4821");
        viewModel.getNewPasswordRepeat().setValue("4821");
        viewModel.submit();

        server.enqueue(new MockResponse().setBody("{}"));
        CardPasswordViewModel unknown = new CardPasswordViewModel(card("X"));
        server.takeRequest(5, TimeUnit.SECONDS);
        unknown.getCvv().setValue("123");
        unknown.getNewPassword().setValue("4821");
        unknown.getNewPasswordRepeat().setValue("4821");
        unknown.submit();

        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertEquals(2, server.getRequestCount());
    }
}
