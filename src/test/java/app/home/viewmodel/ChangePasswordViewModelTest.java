package app.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import io.codevo.wallet.model.home.request.PasswordChangeRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Password change from settings: the change is confirmed, then the profile is fetched again and the screen is told it is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void await(ChangePasswordViewModel viewModel) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!Boolean.TRUE.equals(viewModel.loaded.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void confirmedChangeReloadsTheProfileAndMarksLoaded() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel();
        PasswordChangeRequest request = new PasswordChangeRequest();
        request.setCurrentPwd("123456");
        request.setNewPwd("654321");
        request.setNewPwdAgain("654321");
        request.setSelectedFrequencyIndex(2);
        viewModel.request = request;

        viewModel.submitPasswordChange();
        await(viewModel);

        RecordedRequest change = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/securitysettings/pwdchange/confirmTransaction.json", change.getPath());
        String body = change.getBody().readUtf8();
        // The stored frequency index goes out one higher, and no password leaves in plain text.
        assertTrue(body, body.contains("\"selectedFrequencyIndex\":3"));
        assertFalse(body, body.contains("123456") || body.contains("654321"));
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().startsWith("/mwr/profile/"));
        assertEquals(Boolean.TRUE, viewModel.loaded.getValue());
    }
}
