/*
 * When a dialog is cancelled, sends the local in-process broadcast built by
 * WalletHelper.intentFor(27) through the activity's LocalBroadcastManager.
 */
package io.codevo.wallet.common.activity;

import app.wallet.dialog.WalletHelper;
import io.codevo.wallet.common.util.DialogUtils;

public final class CancelBroadcastListener implements DialogUtils.CancelListener {

    public final WalletIntentReceiverActivity activity;

    public CancelBroadcastListener(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(WalletHelper.intentFor(27));
    }
}
