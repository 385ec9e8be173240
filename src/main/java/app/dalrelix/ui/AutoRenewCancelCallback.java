/*
 * When the auto-renew confirmation dialog is cancelled, sets pending back to true, undoing the
 * false that the switch-off wrote.
 */
package app.dalrelix.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class AutoRenewCancelCallback implements DialogUtils.CancelListener {
    public final AutoRenewToggleListener toggleListener;

    public AutoRenewCancelCallback(AutoRenewToggleListener autoRenewToggleListener) {
        this.toggleListener = autoRenewToggleListener;
    }

    @Override
    public final void onCancel() {
        this.toggleListener.fragment.viewModel.pending.setValue(Boolean.TRUE);
    }
}
