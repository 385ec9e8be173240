package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * On confirm, this listener asks the owning payment fragment to refresh.
 */
public final class PaymentRefreshAction implements DialogUtils2.ConfirmListener {
    public final PaymentFragment owner;

    public PaymentRefreshAction(PaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.refresh();
    }
}
