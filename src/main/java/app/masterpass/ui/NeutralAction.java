package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener whose empty body performs no action.
 */
public final class NeutralAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
