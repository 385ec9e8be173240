package io.codevo.wallet.passdefine.cards.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.databinding.PasswordFormBinding;
import app.email.SearchableListFragment;
import cardpassword.CardSelectionFragment;

import io.codevo.wallet.pay.LoggedInBackend;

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

/** Non-secure card password definition: the customer info is asked in the session language, and the form sends the new password for the chosen period. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassDefineFromNonSecureSetCardPasswordActivityTest {

    private static final String PERIODS = "{\"passwordMonths\":[{\"label\":\"3 Ay\",\"index\":3}]}";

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
    public void theFormSendsTheNewPasswordForTheChosenPeriod() throws Exception {
        server.enqueue(new MockResponse().setBody(PERIODS));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassDefineFromNonSecureSetCardPasswordActivity.class);
        PassDefineFromNonSecureSetCardPasswordActivity activity = Robolectric.buildActivity(PassDefineFromNonSecureSetCardPasswordActivity.class, intent).setup().get();

        RecordedRequest info = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(info.getPath(), info.getPath().endsWith("/webpindefinition/verifyCustomerInfo.json"));
        assertTrue(info.getBody().readUtf8().contains("\"language\""));
        CardSelectionFragment form = (CardSelectionFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 500 && form.cardAdapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        // The period row opens the list of periods; the one chosen becomes the form's period.
        form.binding.errorText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchableListFragment<?> periods = (SearchableListFragment<?>) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        shadowOf(periods.binding.listView).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the form, kept as it was, its period row shows the period chosen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) == form);
        assertEquals("3 Ay", form.binding.errorText.getText().toString());
        PasswordFormBinding fields = (PasswordFormBinding) form.binding;
        fields.inputField.setText("135790");
        fields.newPasswordField.setText("135790");
        fields.passwordField.setText("12345678901");
        server.enqueue(new MockResponse().setBody("{\"successMessage\":\"Tamam\"}"));
        fields.submitButton2.performClick();

        RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(submit.getPath(), submit.getPath().endsWith("/passDefineSMSActivationConfirm"));
        String body = submit.getBody().readUtf8();
        assertTrue(body, body.contains("\"periodIndex\":3") && body.contains("\"tckno\":\"12345678901\"") && !body.contains("135790"));
    }
}
