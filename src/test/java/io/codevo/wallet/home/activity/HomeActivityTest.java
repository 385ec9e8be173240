package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import api.services.ServiceManager2;
import api2.CampaignService;
import app.campaign.HomeFragment;
import app.network4.NetworkClients;
import app.state.SessionManager;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import microservice.ApiClientHolder;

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

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The home screen: its four bottom tabs, and the wallet summary shown once after it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest {

    private final MockWebServer server = new MockWebServer();

    private Retrofit retrofit(String path) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(server.url(path))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build();
    }

    /** What WalletApplication.onCreate sets up after its check, with the clients on MockWebServer. */
    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < 20; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        NetworkClients.mwrRetrofit = retrofit("/mwr/");
        NetworkClients.defaultRetrofit = retrofit("/mobile-be/");
        ServiceManager2.initialize(NetworkClients.mwrRetrofit);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = NetworkClients.defaultRetrofit.create(CampaignService.class);
        holder.secondaryService = holder.primaryService;
        ApiClientHolder.instance = holder;
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void homeShowsItsTabsThenTheWalletSummary() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment tabs = home.getHomeFragment();
        assertEquals(4, tabs.tabFragments.size());
        assertEquals(4, tabs.binding.bottomNavigation.itemsLayout.getChildCount());
        assertEquals(0, tabs.binding.bottomNavigation.selectedItemIndex);

        home.onNewIntent(new Intent().putExtra("SELECTED_INDEX", 2));
        assertEquals(2, tabs.binding.bottomNavigation.selectedItemIndex);

        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WalletSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceStore.preferences.getBoolean("SUMMARY_SHOWED_2024", false));
    }
}
