package io.codevo.wallet.cards.cardclose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.cards.ui2.SemiSecureFragment;
import app.databinding.PasswordInputBinding3;
import app.login.ui.LoginFragment;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import java.time.Duration;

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

    private CardDontPanicActivity open() {
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
        AppSession user = GsonUtils.GSON.fromJson("{\"name\":\"Ayse\",\"surname\":\"Kaya\"}", AppSession.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDontPanicActivity.class)
                .putExtras(GsonUtils.toBundle(user));
        return Robolectric.buildActivity(CardDontPanicActivity.class, intent).setup().get();
    }

    @Test
    public void entranceShowsThePassedSessionAndItsSecondButtonCloses() {
        CardDontPanicActivity activity = open();
        SemiSecureFragment entrance = (SemiSecureFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("Ayse", entrance.card.getName());
        assertFalse(activity.isFinishing());

        entrance.binding.buttonSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void itsFirstButtonAsksTheUserForThePasswordUnderTheirName() {
        CardDontPanicActivity activity = open();
        SemiSecureFragment entrance = (SemiSecureFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("Close", entrance.binding.buttonSecond.labelView.getText().toString());

        entrance.binding.buttonFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertEquals("Ayse Kaya", ((PasswordInputBinding3) login.binding).errorText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
