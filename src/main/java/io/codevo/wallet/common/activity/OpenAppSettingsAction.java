/*
 * On confirm, passes the activity and its own package name to ByteHelper.openAppStore; the
 * receiver activity attaches it to the forceUpdateError dialog.
 */
package io.codevo.wallet.common.activity;

import app.util3.ByteHelper;
import io.codevo.wallet.common.util.DialogUtils;

public final class OpenAppSettingsAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;

    public OpenAppSettingsAction(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ByteHelper.openAppStore(activity, activity.getPackageName());
    }
}
