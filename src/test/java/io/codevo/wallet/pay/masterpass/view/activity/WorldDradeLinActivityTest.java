package io.codevo.wallet.pay.masterpass.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.masterpass.ui.WorldDradeLinFragment;
import app.state.SessionManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import io.codevo.wallet.pay.LoggedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** World PAY (Masterpass) cards: the screen asks the Masterpass card inquiry and lists every card of the reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorldDradeLinActivityTest {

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
    public void listsTheCreditDebitAndPrepaidCardsOfTheMasterpassInquiry() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"maskedCardNo\":\"5400 01** **** 1234\",\"clubName\":\"World\"}],"
                + "\"debitCardList\":[{\"maskedCardNo\":\"4000 12** **** 9876\",\"cardBrand\":\"VISA\"}],\"prepaidCardList\":[],"
                + "\"selectedCardIndex\":0,\"selectedCardType\":\"C\"}"));
        ActivityController<WorldDradeLinActivity> controller = Robolectric.buildActivity(WorldDradeLinActivity.class).setup();
        WorldDradeLinActivity activity = controller.get();
        // Not logged in: the screen runs on the non-secure token.
        assertEquals("nonsecure", SessionManager.getInstance(activity).deviceToken);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("creditcard/masterpass/wallet/accountInquiryWithCardList"));

        WorldDradeLinFragment fragment = (WorldDradeLinFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && fragment.cardCount == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(2, fragment.cardCount);
        RecyclerView list = fragment.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("5400 01** **** 1234", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("VISA", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());

        controller.destroy();
        assertNull(SessionManager.getInstance(activity).deviceToken);
    }
}
