package io.codevo.wallet.ralnozo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.deeplink.CardNavigationRoutes;
import app.ralnozo.WorldpayDecisionFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.ralnozo.models.model.WorldpayClickedType;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The game's decision screen: choosing the QR option marks the QR payment and restarts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RalnoZoSplashActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // Static: the home screen of later tests would open the chosen payment.
        CardNavigationRoutes.worldpayClickedType = null;
        server.shutdown();
    }

    @Test
    public void theQrChoiceRestartsAtTheSplashScreen() throws Exception {
        server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        RalnoZoSplashActivity activity = Robolectric.buildActivity(RalnoZoSplashActivity.class).setup().get();
        WorldpayDecisionFragment decision = (WorldpayDecisionFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        decision.binding.decisionView.firstOption.performClick();

        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Boolean.TRUE, session.ralnoZoActive);
        assertTrue(session.qrPaymentPending);
        assertEquals(WorldpayClickedType.QR, CardNavigationRoutes.worldpayClickedType);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
