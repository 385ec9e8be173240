/*
 * Confirm listener used where a confirm needs no follow-up.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class NoOpConfirmListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
