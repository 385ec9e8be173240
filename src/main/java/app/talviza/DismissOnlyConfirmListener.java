package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm callback doing nothing on confirm beyond what the dialog does.
 */
public final class DismissOnlyConfirmListener implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
