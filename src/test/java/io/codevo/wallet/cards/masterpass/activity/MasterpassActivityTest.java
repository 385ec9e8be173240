package io.codevo.wallet.cards.masterpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import masterpass.MasterpassCardFragment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Masterpass card adding: the screen asks the bank for the terms to approve and shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterpassActivityTest {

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
    public void asksForTheTermsToApproveAndShowsThem() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"phoneNo\":\"5321234567\",\"tosHtmlDocument\":\"<p>Terms</p>\","
                + "\"htmlDocument\":\"<p>Sharing</p>\",\"tosDraftUniqueKey\":\"K1\"}"));
        MasterpassActivity activity = Robolectric.buildActivity(MasterpassActivity.class).setup().get();
        assertEquals("/mwr/creditcard/masterpass/wallet/confirmTransaction.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        MasterpassCardFragment fragment = (MasterpassCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && fragment.viewModel.termsAgreementLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("5321234567", fragment.viewModel.messageLiveData.getValue());
        assertEquals("<p>Terms</p>", fragment.viewModel.termsTextLiveData.getValue());
        assertTrue(fragment.binding.subtitleText.getText().length() > 0);
    }
}
