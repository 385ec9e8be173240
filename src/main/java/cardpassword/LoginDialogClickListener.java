/*
 * Button handler that starts the login activity from the suggestion dialog shown for a valid,
 * unregistered card.
 */
package cardpassword;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.login.utilities.LoginHelper;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final NonSecureSetPasswordFragment.ResultObserver owner;

    public LoginDialogClickListener(NonSecureSetPasswordFragment.ResultObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Same login call as LoginClickListener; the two differ only in which dialog branch
        // installs them.
        LoginHelper.startLoginActivity(this.owner.fragment.dialog.getActivity(), true, null);
    }
}
