package io.codevo.wallet.passdefine.cards.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.databinding.CreditCardFormBinding;
import cardpassword.NonSecureCardInfoFragment;

import io.codevo.wallet.pay.LoggedInBackend;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Card PIN define without login: the typed card number and CVV go to the back end, encrypted, to learn the card's type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonSecureSetCardPasswordActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void cardInfoFormAsksTheBackEndForTheCardsType() throws Exception {
        NonSecureSetCardPasswordActivity activity = Robolectric.buildActivity(NonSecureSetCardPasswordActivity.class).setup().get();
        NonSecureCardInfoFragment info = (NonSecureCardInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        CreditCardFormBinding form = (CreditCardFormBinding) info.binding;

        form.webView.setText("4111111111111111");
        form.cardInputField.setText("123");
        shadowOf(Looper.getMainLooper()).idle();
        // A type this form takes no further (neither credit nor debit) ends the requests here.
        server.enqueue(new MockResponse().setBody("{\"cardType\":\"P\"}"));
        assertEquals(activity.getString(io.codevo.wallet.R.string.continue_), form.ocrButton.labelView.getText().toString());
        form.ocrButton.performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/worldcard/creditcard/cardpin/webpindefinition/getCardType.json", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"cardFull\"") && !body.contains("4111111111111111"));
        // The answer is handled before the test ends (else it lands on the main looper of the next test).
        for (int i = 0; i < 500 && info.viewModel.loading.getValue(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertFalse(info.viewModel.loading.getValue());
    }

    @Test
    public void aDebitCardGetsTheDebitCardsPasswordRules() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("/getCardType.json") ? "{\"cardType\":\"D\"}" : "{}");
            }
        });
        NonSecureSetCardPasswordActivity activity = Robolectric.buildActivity(NonSecureSetCardPasswordActivity.class).setup().get();
        CreditCardFormBinding form = (CreditCardFormBinding) ((NonSecureCardInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId())).binding;
        form.webView.setText("4111111111111111");
        form.cardInputField.setText("123");
        shadowOf(Looper.getMainLooper()).idle();
        form.ocrButton.performClick();

        String rules = null;
        for (int i = 0; i < 500 && rules == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().contains("PasswordRules")) {
                rules = request.getPath();
            }
        }
        assertEquals("/mwr/worldcard/debitcard/cardpin/webpindefinition/getPasswordRules.json", rules);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
