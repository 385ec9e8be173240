/*
 * Confirm action of the alert shown for a declined value; it calls popBack on the owning fragment.
 */
package app.dalrelix.ui;

import io.codevo.wallet.common.util.DialogUtils;

public final class RetryDialogCallback implements DialogUtils.ConfirmListener {
    public final CardAuthorizationFragment owner;

    public RetryDialogCallback(CardAuthorizationFragment cardAuthorizationFragment) {
        this.owner = cardAuthorizationFragment;
    }

    @Override
    public final void onConfirm() {
        this.owner.popBack();
    }
}
