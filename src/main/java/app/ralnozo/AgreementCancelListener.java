package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Cancel on the agreement error dialog does nothing.
 */
public final class AgreementCancelListener implements DialogUtils2.CancelListener {
    @Override
    public void onCancel() {
    }
}
