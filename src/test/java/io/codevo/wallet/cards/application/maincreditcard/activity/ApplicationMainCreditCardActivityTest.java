package io.codevo.wallet.cards.application.maincreditcard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.creditcard.application.CardContactInfoFragment;
import app.creditcard.application.CardInfoFragment;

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

/** Main credit card application: the cards on offer are listed, and a chosen card's contact details open the contact step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationMainCreditCardActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Object shownAfter(ApplicationMainCreditCardActivity activity, Class<?> expected) throws Exception {
        Object shown = null;
        for (int i = 0; i < 500 && !expected.isInstance(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            Thread.sleep(10);
        }
        return shown;
    }

    @Test
    public void aChosenCardOpensTheContactStep() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"mainCardList\":[{\"cardName\":\"World Gold\",\"index\":2}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationMainCreditCardActivity.class);
        ApplicationMainCreditCardActivity activity = Robolectric.buildActivity(ApplicationMainCreditCardActivity.class, intent).setup().get();

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/getCardList.json"));
        CardInfoFragment list = (CardInfoFragment) shownAfter(activity, CardInfoFragment.class);
        for (int i = 0; i < 500 && list.binding.recyclerView.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        server.enqueue(new MockResponse().setBody("{\"cardName\":\"World Gold\",\"cardNo\":\"5400 **** **** 1234\",\"gsmList\":[],\"emailList\":[],\"addressList\":[]}"));
        list.binding.recyclerView.getChildAt(0).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("/getContactInformation.json"));
        assertEquals("{\"cardIdx\":2}", request.getBody().readUtf8());
        assertTrue(activity.summaryFragment.isHidden());
        assertEquals(CardContactInfoFragment.class, shownAfter(activity, CardContactInfoFragment.class).getClass());
        // The chosen card's summary shows over the application steps.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.summaryFragment.isHidden());
    }
}
