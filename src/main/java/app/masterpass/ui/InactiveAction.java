package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming through this listener is a no-op.
 */
public final class InactiveAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
