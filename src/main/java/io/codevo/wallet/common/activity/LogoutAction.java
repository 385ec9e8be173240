/*
 * On confirm, hands the activity to LoginHelper.logoutAndRestart; the receiver activity attaches
 * it to the dialog built from a multipleSessionErrorDTO extra.
 */
package io.codevo.wallet.common.activity;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class LogoutAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;

    public LogoutAction(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        LoginHelper.logoutAndRestart(activity);
    }
}
