package app.masterpass.ui;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirm action of the link-card error dialog: like the other error dialogs of the replace
 * fragment, confirming puts the screen back to its start.
 */
public final class LinkErrorDialogAction implements DialogUtils.ConfirmListener {
    public final ReplaceFragment owner;

    public LinkErrorDialogAction(ReplaceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.refresh();
    }
}
