package app.login.ui;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * On confirm, turns the remember-me switch of the host fragment's view model back on.
 */
public final class ShowRememberedUserOnSuccess implements DialogUtils.ConfirmListener {

    public final RememberMeLoginFragment host;

    public ShowRememberedUserOnSuccess(RememberMeLoginFragment host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        this.host.viewModel.termsAccepted.setValue(true);
    }
}
