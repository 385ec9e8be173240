package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import api2.CampaignService;
import app.flow.LoginState;
import app.geofence3.FenceRegistration;
import app.network.call.CallAdapterFactory;
import app.state.SessionManager;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.model.home.request.AddDeviceRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The campaign back end's path for each login state: a logged-in user's requests take the secure path, a
 * semi-secure one the semisecure path, the others the nonsecure one, where the marked call (the fence list)
 * is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureTypeInterceptorTest {

    @Test
    public void eachLoginStateTakesItsPath() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // The campaign client as NetworkClients builds it (its interceptor and call adapter), on MockWebServer.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SecureTypeInterceptor(RuntimeEnvironment.getApplication())).build();
        CampaignService service = new Retrofit.Builder().client(client).baseUrl(server.url("/mobile-be/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).addCallAdapterFactory(new CallAdapterFactory())
                .build().create(CampaignService.class);
        Object[][] cases = {
                {LoginState.LOGGED_IN, "/mobile-be/"},
                {LoginState.SEMI_SECURE, "/mobile-be/semisecure/"},
                {LoginState.NOT_LOGGED_IN, "/mobile-be/nonsecure/"},
                {LoginState.ON_LOGIN_OTP, "/mobile-be/nonsecure/"},
        };
        for (Object[] c : cases) {
            SessionManager.loginStateLiveData.setValue((LoginState) c[0]);
            server.enqueue(new MockResponse().setBody("{}"));
            service.registerDevice(new AddDeviceRequest()).execute();
            assertEquals(c[1] + "device", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            server.enqueue(new MockResponse().setBody("{}"));
            try {
                service.getFenceList(new FenceRegistration()).execute();
                assertEquals(c[1] + "fence/list", server.takeRequest(5, TimeUnit.SECONDS).getPath());
                assertTrue(c[0] + " cancels nothing", !c[1].toString().contains("nonsecure"));
            } catch (IOException cancelled) {
                if (!c[1].toString().contains("nonsecure")) {
                    fail(c[0] + ": " + cancelled);
                }
                server.takeRequest(1, TimeUnit.SECONDS);
            }
        }
        SessionManager.loginStateLiveData.setValue(null);
        server.shutdown();
    }
}
