/*
 * Confirm handler of the remember-me turn-off dialog: it writes TRUE back to rememberMe, and
 * LoginFragment's observer then skips the KVKK screen.
 */
package app.login.fragment;

import io.codevo.wallet.common.util.DialogUtils;

public final class RememberMeConfirmListener implements DialogUtils.ConfirmListener {
    public final LoginFragment fragment;

    public RememberMeConfirmListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.viewModel.rememberMe.setValue(Boolean.TRUE);
    }
}
