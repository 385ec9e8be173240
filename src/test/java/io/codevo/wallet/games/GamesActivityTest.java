package io.codevo.wallet.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.state.SessionManager;

import entertainment.EntertainmentFragment;

import io.codevo.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The games entry: the device token is dropped and the entertainment menu shows the enabled items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamesActivityTest {

    @Test
    public void theGamesScreenShowsTheEntertainmentMenu() {
        SessionManager.reset();
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        session.deviceToken = "device-1";
        session.gameEnabled = true;

        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(shown instanceof EntertainmentFragment);
        assertNull(session.deviceToken);
        ViewGroup menu = shown.requireView().findViewById(R.id.container);
        assertEquals(2, menu.getChildCount());
        assertEquals(View.GONE, menu.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, menu.getChildAt(1).getVisibility());
    }
}
