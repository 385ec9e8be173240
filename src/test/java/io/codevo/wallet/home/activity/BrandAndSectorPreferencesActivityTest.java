package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.FollowedBrandsFragment;
import app.campaign.HomeFragment;
import app.campaign.ProfileFragment;
import app.campaign.SectorFollowFragment;
import app.databinding.ProfileSettingsBinding;
import io.codevo.wallet.R;
import io.codevo.wallet.login.activity.LoginActivity;
import io.codevo.wallet.login.activity.RealLogin;

import java.time.Duration;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Followed brands and sectors of a logged-in user: the list is asked (not onboarding) and the sectors marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrandAndSectorPreferencesActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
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

    /** A user logged in through the login form opens the preferences from the profile tab; both pages draw their rows. */
    @Test
    public void fromTheProfileTabTheSectorAndBrandRowsAreDrawnAndATapPicksASector() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/preferences/brand-sector/favorite/list", "{\"sectorList\":[{\"code\":\"06\"},{\"code\":\"07\"}],"
                + "\"favoriteSectorList\":[{\"code\":\"07\"}],\"favoriteBrandList\":[{\"code\":\"B1\",\"name\":\"Alfa\"}],"
                + "\"topPreferencedCampaignBrands\":[{\"code\":\"B2\",\"name\":\"Beta\"},{\"code\":\"B3\",\"name\":\"Gama\"}]}");
        // The home's other tabs load the user's card while the preferences show.
        backend.bodies.put("/getEarnings.json", "{\"selectedCardIndex\":0,\"hasMultipleDebit\":false,"
                + "\"fullCardList\":[{\"maskedCardNo\":\"5400 **** **** 0001\",\"cardType\":\"K\",\"clubName\":\"Club Card\"}]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0002\",\"cardType\":\"D\",\"embossName\":\"AD SOYAD\"}]}");
        server = RealLogin.start(backend);
        HomeFragment home = RealLogin.logIn("ada", "135790").getHomeFragment();
        home.checkVisibility();
        home.selectTab(3, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSettingsBinding profile = ((ProfileFragment) home.currentFragment).getBinding();
        profile.brandPreferencesButton.performClick();
        Intent opened = shadowOf(home.getActivity()).getNextStartedActivity();

        BrandAndSectorPreferencesActivity activity = Robolectric.buildActivity(BrandAndSectorPreferencesActivity.class, opened).setup().get();
        FollowedBrandSectorFragment screen = (FollowedBrandSectorFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> screen.viewModel.items.getValue() != null && !screen.viewModel.items.getValue().isEmpty());
        SectorFollowFragment sectors = screen.sectorsFragment;
        RecyclerView sectorRows = sectors.binding.itemList;
        layOut(sectorRows);
        assertEquals(2, sectorRows.getChildCount());
        // A tap on the first sector (not followed) picks it, as the fragment's touch listener does.
        View first = sectorRows.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = first.getLeft() + 5, y = first.getTop() + 5;
        sectorRows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sectorRows.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(screen.viewModel.items.getValue().get(0).isSelected());

        screen.binding.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FollowedBrandsFragment brands = screen.brandsFragment;
        layOut(brands.binding.itemsList);
        assertEquals(2, brands.binding.itemsList.getChildCount());   // the recommended brands
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(!activity.isFinishing());
    }

    private static void layOut(View list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aFailedListClosesTheScreen() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setResponseCode(500));

        BrandAndSectorPreferencesActivity activity = Robolectric.buildActivity(BrandAndSectorPreferencesActivity.class).setup().get();
        LoggedInScreen.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /**
     * A first login goes on to the brand and sector choice: the recommended brands show with their hearts,
     * one is unselected, and only the followed and still selected brands are sent.
     */
    @Test
    public void aFirstLoginShowsTheRecommendedBrandsAndSendsOnlyTheSelectedOnes() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/login.json", "{\"userInfo\":{\"notSensibleUserId\":\"1001\",\"name\":\"Ada\"},\"processDeviceRestrictionList\":[]}");
        backend.bodies.put("/preferences/brand-sector/favorite/list", "{\"sectorList\":[{\"code\":\"06\"},{\"code\":\"07\"}],"
                + "\"favoriteSectorList\":[{\"code\":\"07\"}],\"favoriteBrandList\":[{\"code\":\"F11\",\"name\":\"Alfa\"}],"
                + "\"topPreferencedCampaignBrands\":[{\"code\":\"F12\",\"name\":\"Beta\"},{\"code\":\"F13\",\"name\":\"Gama\"}]}");
        server = RealLogin.start(backend);
        ActivityController<LoginActivity> login = RealLogin.submit("ada", "135790");
        LoginActivity activity = login.get();
        LoggedInScreen.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof FollowedBrandSectorFragment);
        FollowedBrandSectorFragment screen = (FollowedBrandSectorFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> screen.viewModel.recommended.getValue() != null && !screen.viewModel.recommended.getValue().isEmpty());

        assertEquals(activity.getString(R.string.devam_et), screen.binding.primaryButton.labelView.getText().toString());
        assertEquals(activity.getString(R.string.simdi_degil), screen.binding.secondaryButton.labelView.getText().toString());
        screen.binding.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recommended = screen.brandsFragment.binding.itemsList;
        assertTrue(recommended.isShown());
        layOut(recommended);
        assertEquals(2, recommended.getChildCount());
        // A tap on the second brand's row takes its heart off.
        View second = recommended.getChildAt(1);
        long now = SystemClock.uptimeMillis();
        float x = second.getLeft() + 5, y = second.getTop() + 5;
        recommended.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recommended.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.primaryButton.performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        while (sent != null && !sent.getPath().endsWith("/favorite/insert")) {
            sent = server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"brandCodeList\":[\"F11\",\"F12\"]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        login.pause().stop().destroy();
    }
}
