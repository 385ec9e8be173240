package io.codevo.wallet.passdefine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import app.forgotpassword.ForgotPasswordUserFragment;

import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Password define (not logged in): the customer form asks the back end for its country codes and shows the chosen one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassDefineActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void customerFormLoadsTheCountryCodesAndShowsTheSelectedOne() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"countryCodeList\":[{\"index\":0,\"label\":\"+90\"},{\"index\":1,\"label\":\"+49\"}],\"selectedCodeIndex\":0}"));
        PassDefineActivity activity = Robolectric.buildActivity(PassDefineActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/passdefine/new/getCountryCodeList.json", request.getPath());
        ForgotPasswordUserFragment form = (ForgotPasswordUserFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        TextView country = form.binding.titleView;
        for (int i = 0; i < 500 && !"+90".equals(country.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("+90", country.getText().toString());
        assertEquals(Boolean.TRUE, form.viewModel.getTurkeySelected().getValue());
    }
}
