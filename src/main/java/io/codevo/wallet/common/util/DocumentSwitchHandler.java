package io.codevo.wallet.common.util;

import android.content.Context;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

/**
 * The card application's consent documents: each one is shown by its draft key in the consent
 * dialog (WalletConstants.WalletConstantsValues). With a switch, accepting the dialog turns the
 * switch on and closing it without accepting turns it off; without one, the document is only
 * shown.
 */
public final class DocumentSwitchHandler {

    public final Context context;

    public DocumentSwitchHandler(Context context) {
        this.context = context;
    }

    public WalletConstants.WalletConstantsValues showDocumentDialog(String draftKey, final WalletSwitchView switchView) {
        boolean checked = switchView != null && switchView.getSwitchView().isChecked();
        DialogUtils.BooleanResultListener resultListener = null;
        if (switchView != null) {
            resultListener = new DialogUtils.BooleanResultListener() {
                @Override
                public void onToggled(boolean toggled) {
                    switchView.setCheckedSilent(toggled);
                }
            };
        }
        WalletConstants.WalletConstantsValues dialog = new WalletConstants.WalletConstantsValues(context, "", null, draftKey, checked, null,
                context.getString(R.string.ok), null, null, resultListener, null, null, Boolean.FALSE);
        dialog.show();
        return dialog;
    }
}
