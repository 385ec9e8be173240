/*
 * Confirm listener that silently ignores the confirm event.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class SilentConfirmListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
