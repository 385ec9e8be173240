package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * A confirm listener that does nothing when the user confirms.
 */
public final class DormantAction implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
