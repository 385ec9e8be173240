package app.alrivan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.databinding.CardDetailsBinding3;

import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;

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

/** Campus payment: an active debit card is shown on the active card screen with its account details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveCardFragmentTest {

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
    public void anActiveDebitCardShowsItsAccount() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardIndicator\":\"D\",\"institutionName\":\"Campus One\","
                + "\"paymentDebitCardModel\":{\"cardType\":\"VD\",\"cardNo\":\"5555\",\"accountName\":\"Main account\",\"currency\":\"TL\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "CAMPUS_PAYMENT", Boolean.TRUE);
        PayDashboardActivity activity = Robolectric.buildActivity(PayDashboardActivity.class, intent).setup().get();

        AlriVanCardFragment campus = (AlriVanCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 500 && campus.viewModel.activeCardLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The activation screen hands the active card on (RenneFenObserver kind 3); its push is
        // dropped while that screen's root is hidden, so the card screen is opened as the push would.
        ActiveCardFragment shown = new ActiveCardFragment();
        shown.activeCard = campus.viewModel.activeCardLiveData.getValue();
        activity.navigationDelegate.navigateTo(shown, 1);
        shadowOf(Looper.getMainLooper()).idle();
        CardDetailsBinding3 card = (CardDetailsBinding3) shown.binding;
        card.executePendingBindings();
        assertEquals("Campus One", card.pointsText.getText().toString());
        assertEquals("Main account", card.minimumPaymentStatusText.getText().toString());
        // A virtual debit card offers its details button; the credit card's limit row stays hidden.
        assertEquals(View.VISIBLE, card.actionButton.getVisibility());
        assertEquals(View.GONE, card.expenseLabelLayout.getVisibility());
    }
}
