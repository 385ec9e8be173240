package app.home.cards;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Cancel of the wallet agreement dialog that ChangeObserver kind 1 shows on the card selection
 * screen (kind 0): as when there is no agreement text to show, the agreement switch goes back off
 * without firing its listener and the agreement is reset.
 */
public final class DialogCancelAction implements DialogUtils.CancelListener {
    public final int kind;
    public final CardSelectionFragment fragment;

    public DialogCancelAction(int kind, CardSelectionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        fragment.binding.firstSwitch.setCheckedSilent(false);
        fragment.cardViewModel.resetAgreement();
    }
}
