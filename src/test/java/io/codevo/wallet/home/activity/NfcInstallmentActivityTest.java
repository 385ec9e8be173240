package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.R;
import app.campaign.AnimatedExitFragment;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.model.login.model.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The NFC installment screen plays its animation and closes on "continue". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcInstallmentActivityTest {

    @Test
    public void continueClosesTheScreen() {
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NfcInstallmentActivity.class);
        NfcInstallmentActivity activity = Robolectric.buildActivity(NfcInstallmentActivity.class, intent).setup().get();
        AnimatedExitFragment shown = (AnimatedExitFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertFalse(activity.isFinishing());

        shown.getView().findViewById(R.id.buton_continue).performClick();
        assertTrue(activity.isFinishing());
    }
}
