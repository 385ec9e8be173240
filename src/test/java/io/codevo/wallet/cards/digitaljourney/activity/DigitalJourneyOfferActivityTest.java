package io.codevo.wallet.cards.digitaljourney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The mobile password offer of the digital journey: accepting it asks whether a password may be set and opens password definition. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigitalJourneyOfferActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        // The app is in the foreground: ProcessLifecycleActivity starts screens only then.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void acceptingTheOfferOpensPasswordDefinitionWithTheCardInfoStep() throws Exception {
        // As the non-secure password screen's offer link sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalJourneyOfferActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", "12345678901");
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", 2);
        DigitalJourneyOfferActivity activity = Robolectric.buildActivity(DigitalJourneyOfferActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.digital_journey_set_mobile_password_button_text), activity.binding.button.labelView.getText().toString());
        server.enqueue(new MockResponse().setBody("{\"canContinue\":true,\"isCardValidation\":true}"));
        activity.binding.button.performClick();
        assertEquals("/mwr/journey/nonsecure/passwordWithoutOTP.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            started = shadowOf(activity).getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        assertEquals(PassDefineActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(10001, started.requestCode);
        assertEquals(Boolean.TRUE, IntentExtrasUtils.getExtra(started.intent, "TO_CARD_INFO", Boolean.class));
        assertEquals("12345678901", IntentExtrasUtils.getExtra(started.intent, "TCKN", String.class));
    }

    @Test
    public void decliningTheOfferClosesWithTheDeclinedResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalJourneyOfferActivity.class);
        DigitalJourneyOfferActivity activity = Robolectric.buildActivity(DigitalJourneyOfferActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.simdi_degil), ((TextView) activity.binding.container.getChildAt(0)).getText().toString());
        activity.binding.container.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(20004, shadowOf(activity).getResultCode());
    }
}
