/*
 * Confirm listener whose onConfirm does nothing, for dialogs that need no confirm action.
 */
package app.login.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyConfirmListener implements DialogUtils.ConfirmListener {

    @Override
    public final void onConfirm() {
        // Do nothing
    }
}
