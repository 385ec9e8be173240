/*
 * Behaves exactly like OpenAppSettingsAction, calling ByteHelper.openAppStore with the activity's
 * package name; the receiver attaches it to the bundled ExceptionWrapper dialog.
 */
package io.codevo.wallet.common.activity;

import app.util3.ByteHelper;
import io.codevo.wallet.common.util.DialogUtils;

public final class OpenAppSettingsRetryAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;

    public OpenAppSettingsRetryAction(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ByteHelper.openAppStore(activity, activity.getPackageName());
    }
}
