package app.syralix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity;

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
import org.robolectric.annotation.Config;

/** In-car payment: a plate that is ready to pay opens the filling progress card of that plate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillTrackingFragmentTest {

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
    public void aPlateReadyToPayShowsItsFillingProgress() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("getPlatesAndWaitingPayments.json")
                        ? "{\"hasReadyToPay\":true,\"selectedItemIndex\":0,\"platesAndWaitingPaymentList\":[{"
                        + "\"plateNumber\":\"34 ABC 123\",\"merchantName\":\"Kuzey Akaryakit\","
                        + "\"transactionAmount\":450.00,\"currency\":\"TL\",\"status\":\"1\"}]}" : "{}");
            }
        });
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().get();

        FillTrackingFragment progress = null;
        for (int i = 0; i < 300 && progress == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FillTrackingFragment && fragment.getView() != null) {
                    progress = (FillTrackingFragment) fragment;
                }
            }
        }
        assertNotNull(progress);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kuzey Akaryakit - 34 ABC 123", progress.binding.subtitleText.getText().toString());
    }
}
