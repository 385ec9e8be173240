package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirm listener for dialogs that only need an OK button.
 */
public final class EmptyDialogCallback implements DialogUtils.ConfirmListener {
    @Override // io.codevo.wallet.common.util.DialogUtils.ConfirmListener
    public final void onConfirm() {
        // Nothing to do when the dialog is confirmed.
    }
}
