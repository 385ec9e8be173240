package io.codevo.wallet.pay.yapikredipay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.alreza.ChangePaymentMethodFragment;
import app.databinding.SelectedCardQrBinding;

import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** UTTS payment method: the user's one credit card is fetched, preselected and shown in the selected-card view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZalsaVikActivityTest {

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
    public void theOneCardIsPreselectedAsPaymentMethod() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"index\":0,\"cardNo\":\"5400********1234\","
                + "\"clubName\":\"World\",\"cardType\":\"C\",\"ecommerceAuthorization\":true}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalsaVikActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "UTTS_ADD_PAYMENT_METHOD", Boolean.TRUE);
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class, intent).setup().get();
        assertEquals("/mwr/utts/getCardList.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ChangePaymentMethodFragment fragment = (ChangePaymentMethodFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        SelectedCardQrBinding binding = (SelectedCardQrBinding) fragment.binding;
        for (int i = 0; i < 300 && binding.selectedCardBinding.mDestination == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("5400********1234", binding.selectedCardBinding.mDestination.getCardNo());
        assertEquals(View.VISIBLE, binding.secondaryLayout.getVisibility());
        assertEquals(View.GONE, binding.primaryLayout.getVisibility());
    }
}
