package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener for the agreement text dialog; confirming does nothing further.
 */
public final class AgreementDismissCallback implements DialogUtils2.ConfirmListener {
    @Override
    public void onConfirm() {
    }
}
