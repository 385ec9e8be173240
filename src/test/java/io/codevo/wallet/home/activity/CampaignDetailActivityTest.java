package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import api2.CampaignService;
import app.campaign.MapFragment;
import app.databinding.CampaignDetailBinding2;
import app.databinding.WalletHomeBinding;
import app.flow.LoginState;
import app.network3.SecureTypeInterceptor;
import app.session2.AppSession;
import app.state.SessionManager;

import com.google.gson.Gson;

import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.login.model.LoginConfig;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import microservice.ApiClientHolder;

import okhttp3.OkHttpClient;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Campaign detail: a trackable campaign of a logged-in user is bound to the screen and its tracking asked of the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignDetailActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        SessionManager.getInstance(app).cardProvider = new AppSession(new LoginConfig());
        // The screen's global-layout listener asks for a new layout every pass: frames come with the clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SecureTypeInterceptor(app)).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        ServiceManager2.initialize(retrofit);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = retrofit.create(CampaignService.class);
        ApiClientHolder.instance = holder;
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.loginStateLiveData.setValue(null);
        ApiClientHolder.instance = null;
        server.shutdown();
    }

    @Test
    public void aTrackableCampaignIsShownAndItsTrackingAsked() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Campaign campaign = new Gson().fromJson(
                "{\"title\":\"Fuel week\",\"trackable\":true,\"originalCampaignCode\":42,\"campaignTransactionKey\":\"K1\"}",
                Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class)
                .putExtra("campaign_item", campaign);

        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.binding instanceof CampaignDetailBinding2);
        assertEquals("Fuel week", ((CampaignDetailBinding2) activity.binding).mboundView1.getText().toString());
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertTrue(sent.getPath(), sent.getPath().endsWith("/tracking"));
        assertTrue(sent.getBody().readUtf8().contains("K1"));
    }

    /** A campaign with a map opens the campaign map (Huawei services here), whose bound buttons follow the shown campaign. */
    @Test
    public void theMapButtonOpensTheCampaignMap() throws Exception {
        Campaign campaign = new Gson().fromJson("{\"title\":\"Fuel week\",\"mapAvailable\":true}", Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class)
                .putExtra("campaign_item", campaign);
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        activity.binding.menuButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(map.binding instanceof WalletHomeBinding);
        assertEquals(View.INVISIBLE, map.binding.addButton.getVisibility());
        assertEquals(View.GONE, map.binding.titleView.getVisibility());
    }
}
