package app.login.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Cancelling clears rememberMeDialogShown on the host fragment.
 */
public final class ClearHostFlagOnCancel implements DialogUtils2.CancelListener {

    public final RememberMeLoginFragment host;

    public ClearHostFlagOnCancel(RememberMeLoginFragment host) {
        this.host = host;
    }

    @Override
    public final void onCancel() {
        this.host.setRememberMeDialogShown(false);
    }
}
