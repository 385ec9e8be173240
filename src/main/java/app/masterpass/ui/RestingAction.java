/*
 * Confirm listener whose onConfirm does nothing when the dialog is confirmed.
 */
package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class RestingAction implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
