package io.codevo.wallet.earnings.futurepoint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.util.IntentExtrasUtils;
import rewards.history.ui.EarningsHistoryFragment;
import io.codevo.wallet.pay.LoggedInBackend;

import java.time.Duration;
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

/** Future points of a card: the screen asks for the card's points, the list reaches its view model, then the success flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FuturePointActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private FuturePointActivity open(MockResponse answer) throws InterruptedException {
        server.enqueue(answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturePointActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", 2);
        FuturePointActivity activity = Robolectric.buildActivity(FuturePointActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (!Boolean.FALSE.equals(activity.resultViewModel.loading.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void futurePointsOfTheCardFillTheList() throws Exception {
        FuturePointActivity activity = open(new MockResponse().setBody("{\"futurePointModelList\":[{},{}]}"));

        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/earnings/getFuturePoints.json", sent.getPath());
        assertEquals("{\"cardIndex\":2}", sent.getBody().readUtf8());
        assertEquals(2, activity.resultViewModel.items.size());
        assertTrue(activity.resultViewModel.successLiveData.getValue());

        // The history page draws a row per future point.
        EarningsHistoryFragment page = (EarningsHistoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        RecyclerView list = page.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(2, list.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void failedRequestKeepsTheListHidden() throws Exception {
        FuturePointActivity activity = open(new MockResponse().setResponseCode(500));

        assertNull(activity.resultViewModel.items);
        assertEquals(Boolean.FALSE, activity.resultViewModel.successLiveData.getValue());
    }
}
