package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.campaign.FollowedBrandSectorFragment;
import app.campaign.model.CampaignItem;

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

/** Followed brands and sectors of a logged-in user: the list is asked (not onboarding) and the sectors marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrandAndSectorPreferencesActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void theFollowedSectorsAndBrandsAreLoaded() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"sectorList\":[{\"code\":\"06\"},{\"code\":\"07\"}],"
                + "\"favoriteSectorList\":[{\"code\":\"07\"}],\"favoriteBrandList\":[{\"code\":\"B1\",\"name\":\"Alfa\"}]}"));

        BrandAndSectorPreferencesActivity activity = Robolectric.buildActivity(BrandAndSectorPreferencesActivity.class).setup().get();
        FollowedBrandSectorFragment screen = (FollowedBrandSectorFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> !screen.viewModel.items.getValue().isEmpty());

        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(sent.getPath(), sent.getPath().endsWith("/preferences/brand-sector/favorite/list"));
        assertEquals("{\"isOnboarding\":false}", sent.getBody().readUtf8());
        CampaignItem culture = screen.viewModel.items.getValue().get(0);
        CampaignItem market = screen.viewModel.items.getValue().get(1);
        assertEquals(false, culture.isSelected());
        assertEquals(true, market.isSelected());
        assertEquals("B1", screen.viewModel.favorites.getValue().get(0).getCode());
        assertEquals(2, screen.binding.pager.getAdapter().getCount());
    }

    @Test
    public void aFailedListClosesTheScreen() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setResponseCode(500));

        BrandAndSectorPreferencesActivity activity = Robolectric.buildActivity(BrandAndSectorPreferencesActivity.class).setup().get();
        LoggedInScreen.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
