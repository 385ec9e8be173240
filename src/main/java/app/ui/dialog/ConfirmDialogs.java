/*
 * Shows a confirm dialog with the app name as its heading and a bank-not-found message. Confirming
 * calls AppInstallUtils.openApp with the same context, and cancelling runs an empty callback.
 */
package app.ui.dialog;

import io.codevo.wallet.R;

import android.content.Context;

import io.codevo.wallet.common.util.AppInstallUtils;
import io.codevo.wallet.common.util.DialogUtils;

public final class ConfirmDialogs {

    /**
     * All four texts are read from the given context's string resources, and the anonymous confirm
     * listener holds on to that context for as long as the dialog keeps it.
     */
    public static void showConfirmDialog(Context context) {
        DialogUtils.showConfirmDialog(
                context,
                context.getString(R.string.app_name),
                context.getString(R.string.bank_not_found_title),
                context.getString(R.string.bank_not_found_ok),
                context.getString(R.string.close),
                new DialogUtils.ConfirmListener() {

                    @Override
                    public void onConfirm() {
                        AppInstallUtils.openApp(context);
                    }
                }, new DialogUtils.CancelListener() {

                    // Cancelling takes no extra action.
                    @Override
                    public void onCancel() {
                    }
                }
        );
    }
}
