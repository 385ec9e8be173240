package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming through this listener has no side effects.
 */
public final class SilentAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
