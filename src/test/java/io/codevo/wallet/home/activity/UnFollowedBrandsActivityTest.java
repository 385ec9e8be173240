package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.campaign.UnfollowBrandsFragment;

import java.time.Duration;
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

/** The muted brands of a logged-in user: the list is fetched, shown sorted by name, saved back as codes, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnFollowedBrandsActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void theMutedBrandsAreListedAndSaved() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"brandsList\":[{\"code\":\"B2\",\"name\":\"Zeta\"},{\"code\":\"B1\",\"name\":\"Alfa\"}]}"));
        server.enqueue(new MockResponse().setBody("{}"));

        UnFollowedBrandsActivity activity = Robolectric.buildActivity(UnFollowedBrandsActivity.class).setup().get();
        UnfollowBrandsFragment screen = (UnfollowBrandsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> Boolean.TRUE.equals(screen.viewModel.refreshing.getValue()));
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().endsWith("/preferences/brands/muted/list"));
        assertEquals("B1", screen.viewModel.selector.getValue().get(0).getCode());

        screen.binding.actionButton.performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(save.getPath(), save.getPath().endsWith("/preferences/brands/muted/insert"));
        assertEquals("{\"brandCodeList\":[\"B1\",\"B2\"]}", save.getBody().readUtf8());
        LoggedInScreen.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());   // saved: the screen goes back
    }

    @Test
    public void aTapOnARowsRemoveButtonTakesTheBrandOff() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"brandsList\":[{\"code\":\"B2\",\"name\":\"Zeta\"},{\"code\":\"B1\",\"name\":\"Alfa\"}]}"));

        UnFollowedBrandsActivity activity = Robolectric.buildActivity(UnFollowedBrandsActivity.class).setup().get();
        UnfollowBrandsFragment screen = (UnfollowBrandsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> Boolean.TRUE.equals(screen.viewModel.refreshing.getValue()));
        RecyclerView list = screen.binding.list;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).findViewById(R.id.button1).performClick();
        assertEquals(1, screen.viewModel.selector.getValue().size());
        assertEquals("B2", screen.viewModel.selector.getValue().get(0).getCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
