/*
 * Handles a reply the same way as CardSubmitCallback: a successful CardSet and the request it
 * answers go to CardTransactionViewModel.publishResult, which publishes the chosen card on result.
 */
package app.cards5;

import app.statement.TransactionDetail2;
import app.viewmodel3.BaseViewModel2;
import cards.CardSet;

public final class CardSubmitRetryCallback extends BaseViewModel2.BaseCallback {

    public final CardTransactionViewModel viewModel;
    public final TransactionDetail2 request;

    public CardSubmitRetryCallback(CardTransactionViewModel viewModel, TransactionDetail2 request) {
        viewModel.super();
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        CardSet response = (CardSet) result;
        CardTransactionViewModel.publishResult(viewModel, request, response);
    }
}
