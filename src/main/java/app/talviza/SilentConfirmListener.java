package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm callback whose confirm handler runs no code at all.
 */
public final class SilentConfirmListener implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
