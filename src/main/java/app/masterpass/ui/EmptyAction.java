package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming through this listener runs an empty body.
 */
public final class EmptyAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
