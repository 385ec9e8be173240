/*
 * Cancel handler of the remember-me turn-off dialog: it clears rememberMeDismissed and leaves
 * rememberMe false, so the option stays off.
 */
package app.login.fragment;

import io.codevo.wallet.common.util.DialogUtils;

public final class RememberMeCancelListener implements DialogUtils.CancelListener {
    public final LoginFragment fragment;

    public RememberMeCancelListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        fragment.rememberMeDismissed = false;
    }
}
