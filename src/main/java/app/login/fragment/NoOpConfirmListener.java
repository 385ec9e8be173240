/*
 * Confirm listener whose onConfirm does nothing, for dialogs that need one.
 */
package app.login.fragment;

import io.codevo.wallet.common.util.DialogUtils;

public final class NoOpConfirmListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
