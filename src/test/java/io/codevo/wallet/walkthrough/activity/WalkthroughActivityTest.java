package io.codevo.wallet.walkthrough.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.state.SessionManager;

import io.codevo.wallet.login.activity.LoginActivity;

import microservice.ApiClientHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The walkthrough before login: without games the games entry is hidden, and its button leaves for the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalkthroughActivityTest {

    @After
    public void tearDown() {
        ApiClientHolder.instance = null;
    }

    @Test
    public void theLoginButtonOpensLoginAndClosesTheWalkthrough() {
        SessionManager.reset();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        Application app = RuntimeEnvironment.getApplication();
        // What WalletApplication.onCreate fills after its check (LoginHelper reads it).
        ApiClientHolder.instance = new ApiClientHolder(7);

        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.rightBlock.getVisibility());
        assertEquals(View.GONE, activity.binding.separator.getVisibility());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("PK_WTCMPL", false));

        activity.binding.actionButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("launchedAtStartUp", false));
        assertTrue(activity.isFinishing());
    }
}
