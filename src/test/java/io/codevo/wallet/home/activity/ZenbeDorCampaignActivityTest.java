package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.databinding.ZenbeDorCampaignBinding2;
import app.state.SessionManager;

import com.google.gson.Gson;

import io.codevo.wallet.model.home.Campaign;

import io.codevo.wallet.pay.LoggedInBackend;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The scratch-off campaign: the card is bound to the intent's campaign and set up for scratching; a tap closes it once entered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenbeDorCampaignActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A live session: without one BaseActivity.onStart sends every screen back to the splash.
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theScratchCardShowsTheCampaignAndClosesOnTap() {
        Campaign campaign = new Gson().fromJson("{\"title\":\"Scratch and win\",\"campaignCode\":7,\"campaignTagVisible\":false}", Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenbeDorCampaignActivity.class)
                .putExtra("intent_campaign_key", campaign);

        ZenbeDorCampaignActivity activity = Robolectric.buildActivity(ZenbeDorCampaignActivity.class, intent).setup().get();

        assertTrue(activity.binding instanceof ZenbeDorCampaignBinding2);
        assertSame(activity.campaignViewModel, activity.binding.headerState);
        assertTrue(activity.binding.zenbeDorView.scratchInitialized);
        assertFalse(activity.isFinishing());

        // The system reports the end of the enter animation; a tap then closes the screen.
        activity.onEnterAnimationComplete();
        activity.binding.campaignLayout.performClick();
        assertTrue(activity.isFinishing());
    }
}
