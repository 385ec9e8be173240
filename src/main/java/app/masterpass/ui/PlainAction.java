package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming through this listener runs no code at all.
 */
public final class PlainAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
