package entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.state.SessionManager;

import io.codevo.wallet.R;
import io.codevo.wallet.games.GamesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The games entry screen shows the entertainment menu: cinema and game items, each shown only when the session enables it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntertainmentFragmentTest {

    @Test
    public void gamesActivityShowsOnlyTheEnabledItems() {
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        session.sinemaEnabled = true;
        session.gameEnabled = false;

        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class).setup().get();

        EntertainmentFragment screen = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EntertainmentFragment) {
                screen = (EntertainmentFragment) fragment;
            }
        }
        assertNotNull(screen);
        LinearLayout list = screen.requireView().findViewById(R.id.container);
        assertEquals(2, list.getChildCount());
        EntertainmentMenuItem cinema = (EntertainmentMenuItem) list.getChildAt(0);
        assertEquals(activity.getString(R.string.entertainment_sinema_title), cinema.titleView.getText().toString());
        assertEquals(View.VISIBLE, cinema.getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).getVisibility());
    }
}
