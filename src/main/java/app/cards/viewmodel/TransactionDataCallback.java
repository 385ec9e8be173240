/*
 * Applies a transaction-block reply to CardDetailViewModel. It tags every transaction in the main,
 * supplementary and virtual lists with its card index, sets the include flags and rebuilds
 * filteredItems. It then publishes the block with loadStatus READY. A thrown error sets loadStatus
 * to FAILED, while an error response sets NO_DATA, so observers can tell the two apart.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;
import model4.LoadState;
import retrofit2.Response;

public final class TransactionDataCallback extends BaseViewModel2.BaseCallback<CreditCardTransactions> {

    public final CardDetailViewModel viewModel;

    public TransactionDataCallback(CardDetailViewModel cardDetailViewModel) {
        cardDetailViewModel.super();
        viewModel = cardDetailViewModel;
    }

    @Override
    public void onSuccess(CreditCardTransactions result) {
        CardDetailViewModel.applyTagsToItems(viewModel, result.getCreditCardTransactionsResponseModel().getMainCardTransactionList());
        CardDetailViewModel.applyTagsToItems(viewModel, result.getCreditCardTransactionsResponseModel().getSupplementaryCardTransactionList());
        CardDetailViewModel.applyTagsToItems(viewModel, result.getCreditCardTransactionsResponseModel().getVirtualCardTransactionList());

        // setIncludeFlags runs first because mergeItemLists reads the flags it writes.
        CardDetailViewModel.setIncludeFlags(viewModel, result);
        CardDetailViewModel.mergeItemLists(viewModel, result);
        viewModel.response.setValue(result);
        viewModel.loadStatus.setValue(LoadState.READY);
    }

    @Override
    public void onError(Throwable t) {
        viewModel.loadStatus.setValue(LoadState.FAILED);
    }

    public void onResponseError(Response<CreditCardTransactions> response) {
        viewModel.loadStatus.setValue(LoadState.NO_DATA);
    }
}
