package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import api2.CampaignService;
import app.flow.LoginState;
import app.network3.SecureTypeInterceptor;
import app.state.SessionManager;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import microservice.ApiClientHolder;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The campaigns of a content item: the list asks the back end for the campaigns of that content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDetailCampListActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        SessionManager.loginStateLiveData.setValue(null);
        ApiClientHolder.instance = null;
        server.shutdown();
    }

    @Test
    public void theCampaignsOfTheContentAreAsked() throws Exception {
        server = LoggedInBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        ApiClientHolder.instance = new ApiClientHolder(7);
        ApiClientHolder.instance.primaryService = new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .client(new OkHttpClient.Builder().addInterceptor(new SecureTypeInterceptor(app)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(CampaignService.class);
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
        server.enqueue(new MockResponse().setBody("{}"));
        Intent intent = new Intent(app, ContentDetailCampListActivity.class).putExtra("CONTENT_INDEX_INTENT_KEY", 4)
                .putExtra("CONTENT_CODE_INTENT_KEY", "C-9").putExtra("CONTENT_TAB_INTENT_KEY", CampaignTab.RESTAURANT);

        ActivityController<ContentDetailCampListActivity> screen = Robolectric.buildActivity(ContentDetailCampListActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(sent.getPath(), sent.getPath().endsWith("/campaign/list"));
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"contentCode\":\"C-9\"") && body.contains("\"contentIndex\":4"));
        // Closed, so that its login-state observer does not outlive the test.
        screen.destroy();
    }
}
