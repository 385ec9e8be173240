/*
 * Confirm listener that calls refresh on the ReplaceFragment passed to its constructor and kept in
 * the owner field.
 */
package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class ReplaceRefreshAction implements DialogUtils.ConfirmListener {
    public final ReplaceFragment owner;

    public ReplaceRefreshAction(ReplaceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.refresh();
    }
}
