package app.dispatch;

import android.app.Activity;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.login.utilities.LoginHelper;

/**
 * Action of the home screen's login banner: opens the login screen from the given activity.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final Activity activity;

    public LoginClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        LoginHelper.startLoginActivity(this.activity, false, null);
    }
}
