package app.login.fragment;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Cancelling leaves remember-me off and clears the flag, so a later re-enable opens KVKK.
 */
public final class RememberMeCancelListener implements DialogUtils2.CancelListener {
    public final LoginFragment fragment;

    public RememberMeCancelListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        fragment.rememberMeDismissed = false;
    }
}
