package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirming through this listener triggers no follow-up work.
 */
public final class RestingAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
