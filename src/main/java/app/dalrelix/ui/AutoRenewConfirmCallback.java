/*
 * When the user confirms switching auto-renew off, sends a cancel request for the current card.
 * The card index comes from the hosting CardOperationsActivity, and DeclinedCallback handles the
 * reply with the fragment's view model.
 */
package app.dalrelix.ui;

import app.model.request.CreditCardIndexRequest;
import app.wallet.payment.AuthorizationSummaryViewModel;
import app.wallet.payment.DeclinedCallback;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.DialogUtils;

public final class AutoRenewConfirmCallback implements DialogUtils.ConfirmListener {
    public final AutoRenewToggleListener toggleListener;

    public AutoRenewConfirmCallback(AutoRenewToggleListener autoRenewToggleListener) {
        this.toggleListener = autoRenewToggleListener;
    }

    @Override
    public final void onConfirm() {
        AutoRenewToggleListener autoRenewToggleListener = this.toggleListener;
        // Requires the fragment to be attached to a CardOperationsActivity, or the cast fails.
        Integer cardIndex = ((CardOperationsActivity) autoRenewToggleListener.fragment.getActivity()).operationsViewModel.getCardIndex();
        AuthorizationSummaryViewModel authorizationSummaryViewModel = autoRenewToggleListener.fragment.viewModel;
        // Auto-unboxing throws NullPointerException if the card index is null.
        int intValue = cardIndex;
        CreditCardIndexRequest creditCardIndexRequest = new CreditCardIndexRequest();
        creditCardIndexRequest.setCreditCardIndex(intValue);
        authorizationSummaryViewModel.enqueue2(authorizationSummaryViewModel.storage.getClientService().cancelForeignStmtConfirmTransaction(creditCardIndexRequest), false, new DeclinedCallback(authorizationSummaryViewModel));
    }
}
