package app.bootstrap;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.flow.LoginState;
import jd.AnalyticsTracker;

/**
 * Watches the login state for the whole process (AppBootstrap). LoginHelper marks a login in the
 * Adjust session (login status 1); when the session ends this marks it logged out (status 0).
 */
public final class LoginStateObserver implements Observer<LoginState> {

    private final Context context;
    private final int kind;

    public LoginStateObserver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onChanged(LoginState state) {
        if (state == LoginState.NOT_LOGGED_IN) {
            AnalyticsTracker.setLoginStatus(0);
        }
    }
}
