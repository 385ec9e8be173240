package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener that leaves all state unchanged on confirm.
 */
public final class IgnoreAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
