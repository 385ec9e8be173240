/*
 * Delivers the credit card transactions that CardsViewModel.loadCreditPage requested to its items,
 * loadState and errorMessage, only while this callback's request id is still currentRequestId. A
 * network failure or a body-less response clears the rows, sets FAILED and exposes the first
 * server error message when one exists; no result is cached.
 */
package app.cards5;

import creditcard.CurrentTransactionsModel;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import util.HashCombiner;

import model4.LoadState;

import java.util.List;

import app.statement.TransactionDetail2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransactionsCallback implements Callback<CurrentTransactionsModel> {

    public final CardsViewModel viewModel;
    public final int requestId;


    public TransactionsCallback(CardsViewModel viewModel, int requestId) {
        this.viewModel = viewModel;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Call<CurrentTransactionsModel> call, Throwable t) {
        // Ignore failures for a request that is no longer current
        if (viewModel.currentRequestId != requestId) {
            return;
        }
        // Cleared first so a message from an earlier failure does not remain after one that
        // carries no errors.
        viewModel.errorMessage.setValue(null);
        if (t instanceof ErrorException) {
            List<ErrorItem> errors = ((ErrorException) t).errors;
            // Only the first ErrorItem is used; a null or empty list, or a null first item, leaves
            // errorMessage null.
            if (errors != null && !errors.isEmpty()) {
                ErrorItem item = ((ErrorException) t).errors.get(0);
                viewModel.errorMessage.setValue(item != null ? item.getMessage() : null);
            }
        }
        HashCombiner.reset(viewModel.items);
        viewModel.loadState.setValue(LoadState.FAILED);
    }

    @Override
    public final void onResponse(Call<CurrentTransactionsModel> call,
                           Response<CurrentTransactionsModel> response) {
        // A response without a body (an HTTP error) fails like onFailure.
        if (response.body() != null) {
            List<TransactionDetail2> result = response.body().getCurrentTransactions();
            // Ignore responses for a request that is no longer current
            if (viewModel.currentRequestId == requestId) {
                viewModel.items.setValue(result);
                // A null or empty list gives NO_DATA; a list of 4 gives READY.
                viewModel.loadState.setValue(result != null && result.size() != 0 ? LoadState.READY : LoadState.NO_DATA);
            }
        } else {
            // A null throwable skips the ErrorException branch, so errorMessage ends up null;
            // onFailure's own id check drops a stale body-less response.
            onFailure(call, null);
        }
    }
}
