package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.flow.LoginState;
import app.state.SessionManager;
import io.codevo.wallet.common.util.LocaleUtil;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every back-end call carries the device headers, the app language, and the session's bearer once logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceHeaderInterceptorTest {

    @After
    public void tearDown() {
        SessionManager.reset();
    }

    @Test
    public void requestsCarryTheLanguageAndTheBearerOnlyWhenLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocaleUtil.setLocale(app, new Locale("tr", "TR"));
        SessionManager.getInstance(app).refreshToken = "rt-1";
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DeviceHeaderInterceptor(app)).build();

        SessionManager.loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        client.newCall(new Request.Builder().url(server.url("/getCampaigns.json")).build()).execute().close();
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
        client.newCall(new Request.Builder().url(server.url("/getCards.json")).build()).execute().close();

        RecordedRequest anonymous = server.takeRequest();
        assertEquals("tr", anonymous.getHeader("Accept-Language"));
        assertEquals("Android", anonymous.getHeader("X-Application-Platform"));
        assertNull(anonymous.getHeader("Authorization"));
        assertEquals("Bearer rt-1", server.takeRequest().getHeader("Authorization"));
        server.shutdown();
    }
}
