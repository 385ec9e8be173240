package io.codevo.wallet.login.activity;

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
import app.login.ui.RememberMeLoginFragment;
import app.network4.NetworkClients;
import app.state.AppUtils;
import app.state.SessionManager;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.home.activity.HomeActivity;
import microservice.ApiClientHolder;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Login opened at start-up: the form posts login.json and an accepted login opens home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    private final MockWebServer server = new MockWebServer();

    private Retrofit retrofit(String path) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(server.url(path))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build();
    }

    /** What WalletApplication.onCreate sets up after its check, with the clients on MockWebServer. */
    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("login.json")) {
                    return new MockResponse().setBody("{\"userInfo\":{\"notSensibleUserId\":\"42\",\"cifNoEncrypted\":\"c1\","
                            + "\"lastLoginDate\":1700000000000},\"processDeviceRestrictionList\":[]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        AppUtils.setEnabled(false);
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
    public void theFormLogsInAndOpensHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("launchedAtStartUp", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        RememberMeLoginFragment form = (RememberMeLoginFragment) login.getSupportFragmentManager()
                .findFragmentById(login.getToolbarContainerId());
        form.viewModel.nameInput.setValue("ada");
        form.binding.firstButton.performClick();

        Intent next = null;
        long end = System.currentTimeMillis() + 8000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            next = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("/mwr/login.json", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("42", SessionManager.getInstance(login).paymentConfig.getNotSensibleUserId());
    }
}
