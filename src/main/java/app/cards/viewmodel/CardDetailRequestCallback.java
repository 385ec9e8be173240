/*
 * Handles the statement-period reply for the card detail screen and copies it into
 * CardDetailViewModel. A reply is applied only while the selection's currency index still equals
 * the view model's requestId. It then tags each transaction with its card index, publishes the
 * period list and two load states, and rebuilds the merged item list through the view model's
 * static helpers. Both failure paths set status and loadStatus to NO_DATA.
 */
package app.cards.viewmodel;

import app.cardlist.CardListSelection;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardStatementResponse;
import model4.LoadState;
import retrofit2.Response;

public final class CardDetailRequestCallback extends BaseViewModel2.BaseCallback<CardStatementResponse> {

    public final CardDetailViewModel viewModel;
    public final CardListSelection request;

    public CardDetailRequestCallback(CardDetailViewModel cardDetailViewModel, CardListSelection cardListSelection) {
        // BaseCallback is an inner class, so the view model is passed as its enclosing instance.
        cardDetailViewModel.super();
        viewModel = cardDetailViewModel;
        request = cardListSelection;
    }

    @Override
    public void onSuccess(CardStatementResponse result) {
        // A reply whose selection index differs from requestId, for example index 0 while
        // requestId is 1, is dropped and leaves every field unchanged.
        if (viewModel.requestId == request.getSelectedCurrencyIndex()) {
            // Tagging needs the transaction block; when it is null this is skipped while the
            // period list is still published.
            if (result.getCardStatementTransactions() != null) {
                CardDetailViewModel.applyTagsToItems(viewModel, result.getCardStatementTransactions().getCreditCardTransactionsResponseModel().getMainCardTransactionList());
                CardDetailViewModel.applyTagsToItems(viewModel, result.getCardStatementTransactions().getCreditCardTransactionsResponseModel().getSupplementaryCardTransactionList());
                CardDetailViewModel.applyTagsToItems(viewModel, result.getCardStatementTransactions().getCreditCardTransactionsResponseModel().getVirtualCardTransactionList());
            }

            viewModel.cardList.setValue(result.getCardStatementPeriodsSummary());
            // A null or empty period list gives NO_DATA; otherwise READY.
            viewModel.status.setValue(result.getCardStatementPeriodsSummary() == null || result.getCardStatementPeriodsSummary().isEmpty()
                    ? LoadState.NO_DATA
                    : LoadState.READY);
            viewModel.hasMore.setValue(result.getPdfShareButtonEnabled());
            // pageIndex records which selection index the shown data came from.
            viewModel.pageIndex.setValue(request.getSelectedCurrencyIndex());

            // setIncludeFlags must run before mergeItemLists, which reads the flags; with a null
            // block both flags become false and the merge is skipped.
            CardDetailViewModel.setIncludeFlags(viewModel, result.getCardStatementTransactions());
            CardDetailViewModel.mergeItemLists(viewModel, result.getCardStatementTransactions());
            viewModel.response.setValue(result.getCardStatementTransactions());
            // loadStatus follows the transaction block while status follows the period list.
            viewModel.loadStatus.setValue(result.getCardStatementTransactions() == null ? LoadState.NO_DATA : LoadState.READY);
        }
    }

    @Override
    public void onError(Throwable t) {
        viewModel.status.setValue(LoadState.NO_DATA);
        viewModel.loadStatus.setValue(LoadState.NO_DATA);
    }

    public void onResponseError(Response<CardStatementResponse> response) {
        viewModel.status.setValue(LoadState.NO_DATA);
        viewModel.loadStatus.setValue(LoadState.NO_DATA);
    }
}
