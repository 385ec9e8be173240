/*
 * On confirm, sends the local broadcast from WalletHelper.intentFor(26); the receiver pairs it
 * with CancelBroadcastListener, which sends intentFor(27), so the two buttons emit different
 * broadcasts.
 */
package io.codevo.wallet.common.activity;

import app.wallet.dialog.WalletHelper;
import io.codevo.wallet.common.util.DialogUtils;

public final class ResetSessionAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;

    public ResetSessionAction(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(WalletHelper.intentFor(26));
    }
}
