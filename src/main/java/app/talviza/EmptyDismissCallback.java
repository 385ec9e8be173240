package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener with no action, used by the retired customer document dialog.
 */
public final class EmptyDismissCallback implements DialogUtils2.ConfirmListener {
    @Override
    public void onConfirm() {
        // no-op
    }
}
