/*
 * Confirm listener with an empty body, used for the agreement dialog's button.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyDialogCallback2 implements DialogUtils.ConfirmListener {
    @Override
    public void onConfirm() {
        // no-op
    }
}
