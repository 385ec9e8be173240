/*
 * Confirm listener whose onConfirm deliberately runs no code at all.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class IgnoringConfirmListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
