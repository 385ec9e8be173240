/*
 * Accept handler for the QR-payment prompt: it asks the home fragment's QR view model to request
 * card authorization switched on.
 */
package app.wallet.home;

import io.codevo.wallet.common.util.DialogUtils;

public final class QrPayConfirmAction implements DialogUtils.ConfirmListener {
    public final QrPayPromptObserver owner;

    public QrPayConfirmAction(QrPayPromptObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        this.owner.fragment.qrViewModel.requestCardAuthorization(true);
    }
}
