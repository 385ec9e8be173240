package io.codevo.wallet.talbefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.databinding.CardPaymentBinding;

import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import valnevel.ui.CardEntryFragment;
import valnevel.ui.ValneVelConfirmFragment;

/** SIM block removal: the card entered is sent as a transaction and its confirmation opens the SMS step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalbeFenActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theEnteredCardIsSentAndTheSmsStepOpens() throws Exception {
        server = LoggedInBackend.start();
        server.enqueue(new MockResponse().setBody("{}"));
        CheckCardExistenceResponseDTO cards = new CheckCardExistenceResponseDTO();
        cards.setHasCreditCard(true);
        cards.setHasDebitCard(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalbeFenActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, CheckCardExistenceResponseDTO.class.getName(), cards);

        TalbeFenActivity activity = Robolectric.buildActivity(TalbeFenActivity.class, intent).setup().get();
        CardEntryFragment entry = (CardEntryFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        CardPaymentBinding form = (CardPaymentBinding) entry.binding;
        form.cardNumberInput.segmentEditTexts.get(2).setText("\u2022\u202212");
        form.cardNumberInput.segmentEditTexts.get(3).setText("3456");
        form.cardNumberEdit.setText("123");
        form.passwordEdit.setText("1234");
        form.submitButton.performClick();

        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/transaction/talbefen/removeValneVel", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"cardLast6Number\":\"123456\""));
        Fragment shown = entry;
        for (int i = 0; i < 300 && !(shown instanceof ValneVelConfirmFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        assertTrue(shown instanceof ValneVelConfirmFragment);
    }
}
