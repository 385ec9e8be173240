package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.info.PasswordChangeFragment;
import model4.SelectionItem;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Password change: the typed passwords and the chosen frequency are sent, no password in plain text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PasswordChangeActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void theFormSendsThePasswordChange() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setResponseCode(500));

        PasswordChangeActivity activity = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        PasswordChangeFragment form = (PasswordChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        form.binding.thirdInput.setText("123456");
        form.binding.secondInput.setText("654321");
        form.binding.firstInput.setText("654321");
        // The layout has no frequency picker (nothing here calls selectFrequency): the choice is made on the model.
        form.viewModel.selectFrequency(new SelectionItem(2, "3 months"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 months", form.binding.titleView.getText().toString());
        form.binding.actionButton.performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/securitysettings/pwdchange/confirmTransaction.json", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"fromNotification\":true") && body.contains("\"selectedFrequencyIndex\":2"));
        assertFalse(body, body.contains("123456") || body.contains("654321"));
    }
}
