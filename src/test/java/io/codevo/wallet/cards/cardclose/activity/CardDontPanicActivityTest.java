package io.codevo.wallet.cards.cardclose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.cards.ui2.SemiSecureFragment;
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

/** "Don't panic" (lost card) entrance: it is shown for the passed session, and its second button goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardDontPanicActivityTest {

    @Test
    public void entranceShowsThePassedSessionAndItsSecondButtonCloses() {
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
        AppSession user = GsonUtils.GSON.fromJson("{\"name\":\"Ayse\",\"surname\":\"Kaya\"}", AppSession.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDontPanicActivity.class)
                .putExtras(GsonUtils.toBundle(user));
        CardDontPanicActivity activity = Robolectric.buildActivity(CardDontPanicActivity.class, intent).setup().get();

        SemiSecureFragment entrance = (SemiSecureFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("Ayse", entrance.card.getName());
        assertFalse(activity.isFinishing());

        entrance.binding.buttonSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
