package app.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.databinding.CreditCardBinding;
import card.application.CardApplication;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Password define from a card journey: the card step sends the typed card password for the saved card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgotPasswordCardFragmentTest {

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
    public void theCardStepSendsTheCardPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassDefineActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "IS_JOURNEY", Boolean.TRUE);
        IntentExtrasUtils.putJsonExtra(intent, "TO_CARD_INFO", Boolean.TRUE);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_MODEL_DTO", new CardApplication());
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", 0);
        PassDefineActivity activity = Robolectric.buildActivity(PassDefineActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordCardFragment step = (ForgotPasswordCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        CreditCardBinding binding = (CreditCardBinding) step.binding;

        server.enqueue(new MockResponse().setBody("{}"));
        binding.cardHolderEdit.setText("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1234", step.viewModel.getCardPassword().getValue());
        assertEquals(activity.getString(io.codevo.wallet.R.string.continue_), binding.submitButton.labelView.getText().toString());
        binding.submitButton.performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/mwr/passdefine/new/journey/verifyCustomerWithJustCardPassword.json", request.getPath());
    }
}
