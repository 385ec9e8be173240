/*
 * When the remember-me dialog is cancelled, sets the host fragment's remember-me-dialog-shown flag
 * back to false, so the host no longer counts the dialog as shown.
 */
package app.login.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class ClearHostFlagOnCancel implements DialogUtils.CancelListener {

    public final RememberMeLoginFragment host;

    public ClearHostFlagOnCancel(RememberMeLoginFragment host) {
        this.host = host;
    }

    @Override
    public final void onCancel() {
        this.host.setRememberMeDialogShown(false);
    }
}
