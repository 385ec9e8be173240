/*
 * Confirm listener that calls refresh on the AddMasterPassCardFragment passed to its constructor
 * and kept in the owner field.
 */
package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class PaymentRefreshAction implements DialogUtils.ConfirmListener {
    public final AddMasterPassCardFragment owner;

    public PaymentRefreshAction(AddMasterPassCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.refresh();
    }
}
