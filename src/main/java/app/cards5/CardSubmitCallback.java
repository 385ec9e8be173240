/*
 * Passes a successful CardSet reply, together with the request it answers, to
 * CardTransactionViewModel.publishResult, which turns it into a CardInfo on the view model's
 * result.
 */
package app.cards5;

import app.statement.TransactionDetail2;
import app.viewmodel3.BaseViewModel2;
import cards.CardSet;

public final class CardSubmitCallback extends BaseViewModel2.BaseCallback {

    public final CardTransactionViewModel viewModel;

    public final TransactionDetail2 request;

    public CardSubmitCallback(CardTransactionViewModel viewModel, TransactionDetail2 request) {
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
