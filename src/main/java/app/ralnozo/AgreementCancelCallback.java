package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener for the toggle's text dialog; confirming does nothing further.
 */
public final class AgreementCancelCallback implements DialogUtils2.ConfirmListener {
    @Override
    public void onConfirm() {
    }
}
