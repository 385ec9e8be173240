package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm callback whose onConfirm does nothing when the dialog is confirmed.
 */
public final class NoOpConfirmListener implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
