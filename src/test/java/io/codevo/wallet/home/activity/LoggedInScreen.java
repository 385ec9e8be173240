package io.codevo.wallet.home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import api.services.ServiceManager2;
import app.flow.LoginState;
import app.state.SessionManager;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.LoggedInBackend;
import microservice.ApiClientHolder;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.RuntimeEnvironment;

/** A logged-in user's screens as WalletApplication leaves things after its check: back end on MockWebServer. */
final class LoggedInScreen {

    private LoggedInScreen() {
    }

    /** LoggedInBackend plus the preferences and the campaign service holder that WalletApplication fills. */
    static MockWebServer start() throws Exception {
        MockWebServer server = LoggedInBackend.start();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = ServiceManager2.getInstance().getCampaignService();
        ApiClientHolder.instance = holder;
        return server;
    }

    static void stop(MockWebServer server) throws Exception {
        ApiClientHolder.instance = null;
        SessionManager.loginStateLiveData.setValue(null);
        server.shutdown();
    }

    /** Runs the main looper (where the Retrofit callbacks land) until done or 5 s. */
    static void idleUntil(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
