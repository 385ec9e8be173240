package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api.services.ServiceManager2;
import app.creditcard.HomeCardFragment;
import app.databinding.ProfileScreenBinding;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.model.login.model.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/** Card application (logged in): the chosen card kind opens its application screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardApplicationActivityTest {

    @Test
    public void eachCardKindOpensItsApplication() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        SessionManager.getInstance(app).cardProvider = new AppSession(new LoginConfig());
        SessionManager.getInstance(app).deviceToken = "secure";
        // The view models reach the back end through ServiceManager2; no request is made here.
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl("http://localhost/mwr/").build());
        // The app is in the foreground: ProcessLifecycleActivity starts screens only then.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        CardApplicationActivity activity = Robolectric.buildActivity(CardApplicationActivity.class).setup().get();

        assertEquals(null, SessionManager.getInstance(app).deviceToken);
        HomeCardFragment choice = (HomeCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        choice.binding.cardFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CreditCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        choice.binding.cardSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuppCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ProfileScreenBinding) choice.binding).thirdCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebitCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
