package io.codevo.wallet.cards.cardclose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.cards.ui2.SemiSecureFragment;
import app.login.ui.LoginFragment;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** "Don't panic" (lost card) entrance: the user of the passed session is asked to log in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardDontPanicActivityTest {

    @Test
    public void firstButtonAsksTheSessionsUserToLogIn() {
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
        AppSession user = GsonUtils.GSON.fromJson("{\"name\":\"Ayse\",\"surname\":\"Kaya\"}", AppSession.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDontPanicActivity.class)
                .putExtras(GsonUtils.toBundle(user));
        CardDontPanicActivity activity = Robolectric.buildActivity(CardDontPanicActivity.class, intent).setup().get();

        SemiSecureFragment entrance = (SemiSecureFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("Ayse", entrance.card.getName());

        entrance.binding.buttonFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(shown instanceof LoginFragment);
        LoginFragment login = (LoginFragment) shown;
        assertSame(entrance.card, login.appSession);
        assertEquals("Ayse Kaya", login.viewModel.usernameLive.getValue());
        assertEquals(Boolean.TRUE, SessionManager.loggedInLiveData.getValue());
    }
}
