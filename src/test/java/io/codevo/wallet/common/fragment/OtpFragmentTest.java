package io.codevo.wallet.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import api.services.ServiceManager2;
import app.network3.SecurityProductInterceptor;
import app.network3.UrlFlowInterceptor;
import app.network4.NetworkClients;
import io.codevo.wallet.R;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.LoginActivity;
import io.codevo.wallet.login.activity.RealLogin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A login that the back end answers with an SMS code challenge: the code screen opens over the login,
 * its resend button asks for a new code (the login is sent again with the repeat flag), and the
 * back end's answer to it lets the login go on to home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpFragmentTest {

    private MockWebServer server;
    private ActivityController<LoginActivity> login;
    private final List<String> logins = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("/login.json")) {
                    return super.dispatch(request);
                }
                logins.add(request.getBody().readUtf8());
                return logins.size() > 1 ? super.dispatch(request) : new MockResponse()
                        .addHeader("ERROR_CATEGORY", "SECURITYPRODUCTCHECKERROR")
                        .setBody("{\"securityProductType\":\"AS\",\"valueParamName\":\"otpValue\",\"repeatFlagParamName\":\"repeat\","
                                + "\"verificationFlagParamName\":\"verify\",\"repeatPeriod\":120}");
            }
        };
        server = RealLogin.start(backend);
        // The login's client with the security product step of its chain in NetworkClients.
        Application app = RuntimeEnvironment.getApplication();
        SecurityProductInterceptor securityProduct = new SecurityProductInterceptor(app);
        securityProduct.sealVersion = "v2";
        NetworkClients.mwrRetrofit = NetworkClients.mwrRetrofit.newBuilder().client(new OkHttpClient.Builder()
                .addInterceptor(new UrlFlowInterceptor(app)).addInterceptor(securityProduct).build()).build();
        ServiceManager2.initialize(NetworkClients.mwrRetrofit);
    }

    @After
    public void tearDown() throws Exception {
        if (login != null) {
            login.pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    @Test
    public void theResendButtonAsksForANewCodeAndTheLoginGoesOn() throws Exception {
        login = RealLogin.submit("ada", "135790");
        LoginActivity activity = login.get();
        OtpFragment otp = null;
        for (int i = 0; i < 500 && (otp == null || otp.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
                if (shown instanceof OtpFragment) {
                    otp = (OtpFragment) shown;
                }
            }
        }
        assertTrue(otp != null && otp.getView() != null);
        assertEquals(activity.getString(R.string.resend_code), otp.binding.secondaryButton.labelView.getText().toString());

        otp.binding.secondaryButton.performClick();
        RealLogin.nextStarted(HomeActivity.class);
        assertEquals(2, logins.size());
        assertTrue(logins.get(1), logins.get(1).contains("\"repeat\":true"));
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }
}
