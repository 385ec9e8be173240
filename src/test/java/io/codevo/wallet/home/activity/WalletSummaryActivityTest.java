package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.campaign.CountdownSplashFragment;
import io.codevo.wallet.common.util.PreferenceStore;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The yearly summary: home opens it once (the flag is stored), it pages through its cards and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletSummaryActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void homeOpensTheSummaryOnceAndATapClosesIt() throws Exception {
        server = LoggedInScreen.start();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the startup provider does at app start (as SplashScreenActivityTest): startActivity needs it RESUMED.
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(home).getNextStartedActivity();
        while (next != null && !WalletSummaryActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(WalletSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceStore.preferences.getBoolean("SUMMARY_SHOWED_2024", false));

        WalletSummaryActivity summary = Robolectric.buildActivity(WalletSummaryActivity.class, next).setup().get();
        CountdownSplashFragment screen = (CountdownSplashFragment) summary.getSupportFragmentManager()
                .findFragmentById(summary.getToolbarContainerId());
        assertEquals(8, screen.binding.tabs.getTabCount());
        screen.mainLayout.performClick();
        assertTrue(summary.isFinishing());
    }
}
