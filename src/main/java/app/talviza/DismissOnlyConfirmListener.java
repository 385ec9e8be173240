/*
 * Confirm listener that takes no action when the dialog is confirmed.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class DismissOnlyConfirmListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
