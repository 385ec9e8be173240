package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener with no effect when the user confirms.
 */
public final class IdleAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
