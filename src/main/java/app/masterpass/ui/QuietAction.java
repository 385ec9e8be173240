package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener that returns immediately on confirm.
 */
public final class QuietAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
