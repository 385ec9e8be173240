package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.login.utilities.LoginHelper;

/**
 * Click on a screen's left toolbar icon, picked by kind. Kind 5: the close icon of the password
 * login screen (LoginFragment) leaves the login the way the remember-me login screen's left icon
 * does (LoginHelper.finishLogin: home again when login was opened at start-up, else the login
 * activity finishes).
 */
public final class LeftIconClickListener implements View.OnClickListener {
    public final NavigableFragment fragment;
    public final int kind;

    public LeftIconClickListener(NavigableFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        if (kind == 5) {
            LoginHelper.finishLogin(fragment);
        }
    }
}
