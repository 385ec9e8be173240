/*
 * Cancel listener whose onCancel does nothing when the dialog is cancelled.
 */
package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class NoOpCancelCallback implements DialogUtils.CancelListener {
    @Override
    public final void onCancel() {
    }
}
