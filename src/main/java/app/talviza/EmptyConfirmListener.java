/*
 * Confirm listener with an empty onConfirm, so confirming triggers nothing.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyConfirmListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
