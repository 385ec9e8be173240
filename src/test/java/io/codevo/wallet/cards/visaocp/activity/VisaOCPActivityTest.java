package io.codevo.wallet.cards.visaocp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.databinding.CardOperationsBinding2;

import app.state.SessionManager;
import cardinfo.CardInfo;
import ocp.VisaOCPFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import okhttp3.mockwebserver.MockWebServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Visa OCP screen of a card: the device token is cleared, its page opens under the card's header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisaOCPActivityTest {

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
    public void thePageOpensUnderTheHeaderOfTheCard() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.getInstance(app).deviceToken = "nonsecure";
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"M\",\"cardIndex\":1}", CardInfo.class);
        Intent intent = new Intent(app, VisaOCPActivity.class).putExtras(GsonUtils.toBundle(card));
        VisaOCPActivity activity = Robolectric.buildActivity(VisaOCPActivity.class, intent).setup().get();

        assertNull(SessionManager.getInstance(app).deviceToken);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof VisaOCPFragment);
        assertSame(activity.operationsFragment, activity.getSupportFragmentManager().findFragmentById(R.id.operations_frame_cardinfo));
    }

    @Test
    public void theHeaderShowsTheCardOfTheCardInfo() {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"M\",\"cardIndex\":1,\"mainCreditCard\":"
                + "{\"maskedCardNo\":\"5400 **** **** 0001\",\"clubName\":\"Club Card\",\"clubCode\":\"123\"}}", CardInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisaOCPActivity.class).putExtras(GsonUtils.toBundle(card));
        VisaOCPActivity activity = Robolectric.buildActivity(VisaOCPActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CardOperationsBinding2 header = (CardOperationsBinding2) activity.operationsFragment.binding;
        header.executePendingBindings();
        assertEquals("Club Card", header.cardImageBinding.titleView.getText().toString());
        assertTrue(header.cardImageBinding.valueView.getText().toString().endsWith("0001"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
