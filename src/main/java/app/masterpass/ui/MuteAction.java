package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener with an empty confirm handler.
 */
public final class MuteAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
