package app.login.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * On confirm, hands true to resendAvailable on the host fragment's view model.
 */
public final class ShowRememberedUserOnSuccess implements DialogUtils2.ConfirmListener {

    public final RememberMeLoginFragment.Host host;

    public ShowRememberedUserOnSuccess(RememberMeLoginFragment.Host host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        this.host.fragment.viewModel.resendAvailable.setValue(true);
    }
}
