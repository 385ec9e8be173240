package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm callback that ignores confirmation; onConfirm has no statements.
 */
public final class IgnoringConfirmListener implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
