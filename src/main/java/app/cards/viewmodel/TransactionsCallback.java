/*
 * Sets status from the transaction list: READY when it has items, NO_DATA when it is null or
 * empty. A thrown error passes the transactions LiveData to HashCombiner.reset and sets FAILED. An
 * error response only sets NO_DATA and leaves the earlier list in place.
 */
package app.cards.viewmodel;

import java.util.List;

import util.HashCombiner;
import app.statement.TransactionItem2;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.PrepaidTransactionsResponse;
import model4.LoadState;
import retrofit2.Response;

/**
 * Callback for the prepaid transactions request. It writes the list, the whole response and its
 * summary into the owning PrepaidTransactionsViewModel.
 */
public final class TransactionsCallback extends BaseViewModel2.BaseCallback<PrepaidTransactionsResponse> {

    public final PrepaidTransactionsViewModel viewModel;

    public TransactionsCallback(PrepaidTransactionsViewModel transactionsViewModel) {
        transactionsViewModel.super();
        viewModel = transactionsViewModel;
    }

    @Override
    public void onSuccess(PrepaidTransactionsResponse result) {
        List<TransactionItem2> transactions = result.getPrepaidTransactions();
        // The list, response and summary are set before status, so an observer of status finds
        // them already filled.
        viewModel.transactions.setValue(transactions);
        viewModel.response.setValue(result);
        viewModel.summary.setValue(result.getSummaryInfo());
        viewModel.status.setValue(transactions == null || transactions.size() == 0
                ? LoadState.NO_DATA : LoadState.READY);
    }

    @Override
    public void onError(Throwable t) {
        HashCombiner.reset(viewModel.transactions);
        viewModel.status.setValue(LoadState.FAILED);
    }

    public void onResponseError(Response<PrepaidTransactionsResponse> response) {
        viewModel.status.setValue(LoadState.NO_DATA);
    }
}
