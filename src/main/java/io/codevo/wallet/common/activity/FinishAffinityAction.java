/*
 * When the dialog is confirmed, finishes the activity and every activity below it in the same task
 * that shares its affinity.
 */
package io.codevo.wallet.common.activity;

import io.codevo.wallet.common.util.DialogUtils;

public final class FinishAffinityAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;

    public FinishAffinityAction(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finishAffinity();
    }
}
