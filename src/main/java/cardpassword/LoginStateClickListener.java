/*
 * Button handler on the registered-card success dialog that either asks the dialog to show login
 * or marks it as not logged in, based on the session's login state.
 */
package cardpassword;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.flow.LoginState;
import app.state.SessionManager;

public final class LoginStateClickListener implements View.OnClickListener {
    public final NonSecureSetPasswordFragment.ResultObserver owner;

    public LoginStateClickListener(NonSecureSetPasswordFragment.ResultObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // A null or any other state fails equals, so only NOT_LOGGED_IN shows the login dialog and
        // everything else goes to setLoggedIn(false).
        boolean notLoggedIn = LoginState.NOT_LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue());
        if (notLoggedIn) {
            this.owner.fragment.dialog.showLoginDialog();
        } else {
            this.owner.fragment.dialog.setLoggedIn(Boolean.valueOf(false));
        }
    }
}
