package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming through this listener performs no work.
 */
public final class BlankAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
