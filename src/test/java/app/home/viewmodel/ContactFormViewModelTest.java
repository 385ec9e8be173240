package app.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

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

/** The contact form's captcha: a new image is asked for and the typed captcha is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactFormViewModelTest {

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

    /** Runs the main looper until the request was answered (or a second has passed). */
    private RecordedRequest answer() throws InterruptedException {
        RecordedRequest request = server.takeRequest(2, TimeUnit.SECONDS);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return request;
    }

    @Test
    public void fetchCaptchaShowsTheNewImageAndClearsTheTypedCode() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"captchaImage\":\"aW1hZ2U=\"}"));
        ContactFormViewModel viewModel = new ContactFormViewModel();
        viewModel.getCaptcha().setValue("X7K2");

        viewModel.fetchCaptcha();
        assertEquals("", viewModel.getCaptcha().getValue());
        RecordedRequest request = answer();

        assertEquals("/mwr/common/createCaptcha.json", request.getPath());
        assertEquals("aW1hZ2U=", viewModel.captchaImage.getValue());
    }

    @Test
    public void aFailedFetchKeepsTheOldImage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        ContactFormViewModel viewModel = new ContactFormViewModel();
        viewModel.captchaImage.setValue("b2xk");

        viewModel.fetchCaptcha();
        answer();

        assertEquals("b2xk", viewModel.captchaImage.getValue());
    }
}
