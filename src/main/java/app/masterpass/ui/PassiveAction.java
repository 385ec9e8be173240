package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener whose confirm method intentionally contains no code.
 */
public final class PassiveAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
